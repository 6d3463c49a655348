// Stand-in: the toast helpers as callers in this package name them; they hand on to toast.AppToast.
package uiutil

import android.content.Context

import toast.AppToast

/** Shows this string resource. */
fun Int.toast(context: Context?) = AppToast.showToast(this, context)
