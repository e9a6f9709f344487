// Stand-in for the host platform's API: a field of a data entity.
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {
    String getName();
}
