// Stand-in: the app's toasts under the names callers use (AppToast, ToastUtils, ToastHelper, ToasterHint, Toasts,
// FeatureToast and the top-level showToast forms): a plain Android toast on the main thread, through the application
// context unless a context is given.
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import appcontext.AppContextHolder
import toaststyle.ToastStyle

object AppToast {

    @JvmStatic
    fun showText(context: Context?, text: CharSequence?) {
        // Null or empty text shows nothing, so a missing message never produces a blank toast.
        if (text.isNullOrEmpty()) return
        // Even a given context is narrowed to its application context, so the toast is not tied to
        // the activity or fragment that asked for it.
        val target = (context ?: AppContextHolder.context).applicationContext
        val show = Runnable { Toast.makeText(target, text, Toast.LENGTH_SHORT).show() }
        // A toast must be shown from a looper thread. Off the main thread, the show is posted to
        // the main looper, so the call returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(resId: Int, context: Context? = null) {
        // The text is resolved from the given context, or else the application context. An unknown
        // resource id throws from getString before anything is shown.
        val target = context ?: AppContextHolder.context
        showText(target, target.getString(resId))
    }
}

/** The default toast look. */
object DefaultToastStyle

fun showToast(text: String?) = AppToast.showText(null, text)

fun Context.showToast(text: String?) = AppToast.showText(this, text)

fun showToast(resId: Int, context: Context? = null) = AppToast.showToast(resId, context)

/**
 * The style only selects this overload and is not passed on, so this toast looks like every other
 * one.
 */
fun showToast(resId: Int, style: DefaultToastStyle) = AppToast.showToast(resId)

fun showToastRes(resId: Int, context: Context?) = AppToast.showToast(resId, context)

fun toastMessage(text: String?) = AppToast.showText(null, text)

object ToastUtils {
    @JvmStatic
    fun showToast(context: Context?, text: String?) = AppToast.showText(context, text)

    @JvmStatic
    fun showText(context: Context?, text: String?) = AppToast.showText(context, text)

    @JvmStatic
    fun showToastRes(resId: Int, context: Context?) = AppToast.showToast(resId, context)

    @JvmStatic
    fun showSuccessToast(resId: Int, context: Context?) = AppToast.showToast(resId, context)

    @JvmStatic
    fun show(resId: Int, context: Context?) = AppToast.showToast(resId, context)
}

object ToasterHint {
    @JvmStatic
    fun showToast(resId: Int, context: Context?) = AppToast.showToast(resId, context)

    @JvmStatic
    fun showText(context: Context?, text: String?) = AppToast.showText(context, text)
}

object ToastHelper {
    @JvmStatic
    fun showToast(resId: Int, context: Context?) = AppToast.showToast(resId, context)

    /**
     * A fragment that is not attached has a null context, and showText then falls back to the
     * application context.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, text: String?) = AppToast.showText(fragment.context, text)

    @JvmStatic
    fun showToast(context: Context, text: String?) = AppToast.showText(context, text)
}

object Toasts {
    /**
     * The style is dropped here too. Only the resource id reaches AppToast.
     */
    @JvmStatic
    fun show(resId: Int, style: ToastStyle) = AppToast.showToast(resId)

    /** The string resource formatted with the arguments. */
    @JvmStatic
    fun show(resId: Int, context: Context?, args: Array<Any?>) {
        // The arguments are spread into getString's format, so a resource such as "%1$d coins"
        // with arguments [5] shows "5 coins".
        val target = context ?: AppContextHolder.context
        AppToast.showText(target, target.getString(resId, *args))
    }
}

object FeatureToast {
    @JvmStatic
    fun show(fragment: Fragment, resId: Int) = AppToast.showToast(resId, fragment.context)
}
