/*
 * Exposes one key-value store through three views: a reader, a writer and an editor.
 */
package app.storage.api;

public interface StoreProvider {

    StoreReader getReader();

    CacheWriter getWriter();

    StoreEditor getEditor();

}
