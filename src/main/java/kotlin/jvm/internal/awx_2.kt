// Stand-in: outlined app helpers that callers reach as kotlin.jvm.internal.awx_2 (string lookup, logs, view visibility,
// page host, flavour, and the resource colours and text sizes the design tokens take as Compose values).
package kotlin.jvm.internal

import android.util.Log
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.pages.PageCallbacks
import appcontext.AppContextHolder
import com.next.feature.design.utils.FlavorGroup

object awx_2 {
    private const val TAG = "App"

    /** The string resource through the application context. */
    @JvmStatic
    fun aXg(resId: Int): String = AppContextHolder.context.getString(resId)

    /** The formatted string resource through the application context. */
    @JvmStatic
    fun a2O(resId: Int, vararg args: Any?): String = AppContextHolder.context.getString(resId, *args)

    /** The colour resource as a Compose colour. */
    @JvmStatic
    fun aYx(colorRes: Int): Color = Color(ContextCompat.getColor(AppContextHolder.context, colorRes))

    /** The dimension resource as a text size in sp. */
    @JvmStatic
    fun aMX(dimenRes: Int): TextUnit {
        val resources = AppContextHolder.context.resources
        @Suppress("DEPRECATION")
        return (resources.getDimension(dimenRes) / resources.displayMetrics.scaledDensity).sp
    }

    /** The flavour group that picks the brand palette; this build ships group A. */
    @JvmStatic
    fun WX(): FlavorGroup = FlavorGroup.A

    @JvmStatic
    fun avg(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun akX(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun aAO(message: String) {
        Log.i(TAG, message)
    }

    /** Hides the view; null does nothing. */
    @JvmStatic
    fun awx(view: View?) {
        view?.visibility = View.GONE
    }

    /** Shows the view; null does nothing. */
    @JvmStatic
    fun bcx(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** The page host of the fragment: the nearest parent fragment, else the activity, that takes page callbacks. */
    @JvmStatic
    fun KO(fragment: Fragment): PageCallbacks? {
        var f = fragment.parentFragment
        while (f != null) {
            if (f is PageCallbacks) {
                return f
            }
            f = f.parentFragment
        }
        return fragment.activity as? PageCallbacks
    }
}
