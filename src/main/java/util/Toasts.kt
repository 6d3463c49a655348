// Stand-in: the toast helpers as callers in this package name them; they hand on to toast.AppToast.
package util

import android.content.Context
import toast.DefaultToastStyle
import toast.AppToast

fun showToast(context: Context?, text: String?) = AppToast.showText(context, text)

fun showToast(resId: Int, context: Context?) = AppToast.showToast(resId, context)

fun showToast(resId: Int, style: DefaultToastStyle) = AppToast.showToast(resId)

fun Context.toast(text: String?) = AppToast.showText(this, text)

object ToastUtil {
    @JvmStatic
    fun show(context: Context?, text: String?) = AppToast.showText(context, text)
}

object ToastUtils {
    @JvmStatic
    fun show(context: Context?, text: String?) = AppToast.showText(context, text)
}
