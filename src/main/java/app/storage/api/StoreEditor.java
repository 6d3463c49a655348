/*
 * A StoreWriter subtype with no members of its own, returned by StoreProvider.getEditor.
 */
package app.storage.api;

public interface StoreEditor extends StoreWriter {

}
