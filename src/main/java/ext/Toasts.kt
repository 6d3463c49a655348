// Stand-in: the toast helpers as callers in this package name them; they hand on to toast.AppToast.
package ext

import androidx.fragment.app.Fragment
import toast.AppToast

fun showToast(text: String?) = AppToast.showText(null, text)

fun showToast(resId: Int) = AppToast.showToast(resId)

fun Fragment.toast(text: String?) = AppToast.showText(context, text)
