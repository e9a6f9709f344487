// Stand-in for the host platform's API: writes full-text documents.
package kd.bos.fulltext;

public interface FullTextUpdater {
    void update(String entity, BatchValue[] values);
}
