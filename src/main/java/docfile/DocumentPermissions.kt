// Missing helper, written from its caller (ExtFileHelper): drops the app's persisted grant on a document URI.
package docfile

import android.content.Context
import android.content.Intent
import android.net.Uri

object DocumentPermissions {
    @JvmStatic
    fun release(context: Context, uri: Uri) {
        try {
            context.contentResolver.releasePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        } catch (e: SecurityException) {
            // No grant was held for this URI.
        }
    }
}
