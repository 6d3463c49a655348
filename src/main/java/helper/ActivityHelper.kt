// Missing class, written from its callers: the colour tokens the app registers at start, and the network event
// timing helpers under this name.
package helper

import app.layout.padding.ColorTokens

object ActivityHelper {

    /** The colour tokens the app registers at start (AppInitializer). */
    @JvmStatic
    lateinit var currentColors: ColorTokens

    @JvmStatic
    fun elapsed(start: Long, end: Long): Long? = timing.diff(start, end)

    @JvmStatic
    fun formatDuration(span: Long?): String = timing.format(span)
}
