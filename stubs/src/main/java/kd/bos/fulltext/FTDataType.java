// Stand-in for the host platform's API: data types of full-text fields.
package kd.bos.fulltext;

public enum FTDataType {
    STRING, FLOAT
}
