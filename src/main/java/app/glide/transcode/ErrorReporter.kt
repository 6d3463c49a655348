// Missing class, written from its callers: reports caught errors and reaches the AssetFontLoader helpers.
package app.glide.transcode

import android.util.Log

object ErrorReporter {

    /** The helpers, reached as ErrorReporter.AssetFontLoader. */
    @JvmField
    val AssetFontLoader = app.glide.transcode.AssetFontLoader

    /** Attaches the close failure to the first exception, so that one is not hidden. */
    @JvmStatic
    fun addSuppressed(e: Throwable, t: Throwable) = e.addSuppressed(t)

    /** Logs a caught exception that is not rethrown. */
    @JvmStatic
    fun report(e: Throwable) {
        Log.e("ErrorReporter", e.message, e)
    }
}
