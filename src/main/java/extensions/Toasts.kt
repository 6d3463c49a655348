// Stand-in: the toast helpers as callers in this package name them; they hand on to toast.AppToast.
package extensions

import toast.AppToast

fun showToast(text: String?) = AppToast.showText(null, text)

fun showMessage(text: String?) = AppToast.showText(null, text)
