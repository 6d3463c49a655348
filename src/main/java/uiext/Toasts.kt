// Stand-in: the toast helpers as callers in this package name them; they hand on to toast.AppToast.
package uiext

import toast.AppToast

fun toast(text: String?) = AppToast.showText(null, text)
