/*
 * A StoreWriter subtype with no members of its own, returned by StoreProvider.getWriter.
 */
package app.storage.api;

public interface CacheWriter extends StoreWriter {

}
