// Stand-in: the toast helpers as callers in this package name them; they hand on to toast.AppToast.
package utils

import android.content.Context

import toast.AppToast

fun showToast(context: Context?, text: String?) = AppToast.showText(context, text)
