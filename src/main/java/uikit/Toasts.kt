// Stand-in: the toast helpers as callers in this package name them; they hand on to toast.AppToast.
package uikit

import toast.AppToast

fun showToast(resId: Int) = AppToast.showToast(resId)
