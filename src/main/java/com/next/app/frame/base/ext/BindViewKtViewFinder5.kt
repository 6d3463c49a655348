/*
 * Looks up the id inside a PopupWindow's content view; the popup must already have a content view,
 * or the lookup throws NullPointerException.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import android.view.View
import android.widget.PopupWindow

import kotlin.jvm.internal.Lambda

internal object BindViewKtViewFinder5 : Lambda<Any?>(2), SuspendFunction2 {

	override fun invoke(__previous: Any?,__self: Any?) : Any? {
		val v5 = __previous as PopupWindow
val id = (__self as Number).toInt()
	return v5.getContentView().findViewById<View>(id)
	}
}
