// Missing class, written from its caller (ExtFileHelper): a tree-URI document node over DocumentsContract.
package docfile

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/**
 * Each node reaches the provider through its context's content resolver. uri is var because
 * renameTo swaps in the URI the provider returns, so later calls address the renamed document.
 */
class AlbumItem(parent: CancellableTask?, private val context: Context, private var uri: Uri) : CancellableTask(parent) {

    override fun uri(): Uri = uri

    override fun name(): String? = query(uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME)

    /**
     * Any failed lookup counts as absent, such as a revoked grant or a deleted document.
     */
    override fun exists(): Boolean = try {
        query(uri, DocumentsContract.Document.COLUMN_DOCUMENT_ID) != null
    } catch (e: Exception) {
        false
    }

    override fun delete(): Boolean = try {
        DocumentsContract.deleteDocument(context.contentResolver, uri)
    } catch (e: Exception) {
        false
    }

    /**
     * When the rename fails, uri stays unchanged and false is returned.
     */
    override fun renameTo(displayName: String): Boolean {
        val renamed = try {
            DocumentsContract.renameDocument(context.contentResolver, uri, displayName)
        } catch (e: Exception) {
            null
        } ?: return false
        uri = renamed
        return true
    }

    /**
     * Lists this node's children through its tree URI and returns the first exact display-name
     * match. A failed query gives null, just as no match does.
     */
    override fun findChild(displayName: String): CancellableTask? {
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri))
        val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        try {
            context.contentResolver.query(childrenUri, columns, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 1 is the display name and column 0 the document id, in the order of
                    // the columns array.
                    if (cursor.getString(1) == displayName) {
                        return AlbumItem(this, context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)))
                    }
                }
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    override fun createFile(displayName: String): CancellableTask? = create("application/octet-stream", displayName)

    override fun createDirectory(displayName: String): CancellableTask? = create(DocumentsContract.Document.MIME_TYPE_DIR, displayName)

    /**
     * A null result or an exception from the provider gives null. A created node takes this node
     * as its parent.
     */
    private fun create(mimeType: String, displayName: String): CancellableTask? {
        val created = try {
            DocumentsContract.createDocument(context.contentResolver, uri, mimeType, displayName)
        } catch (e: Exception) {
            null
        } ?: return null
        return AlbumItem(this, context, created)
    }

    /**
     * Reads the named column of the first row, or null for a missing cursor or an empty one.
     * Unlike exists, errors here reach the caller, as in name().
     */
    private fun query(target: Uri, column: String): String? =
        context.contentResolver.query(target, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
