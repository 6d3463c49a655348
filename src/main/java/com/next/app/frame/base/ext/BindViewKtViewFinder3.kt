/*
 * Casts the first argument to Dialog and the second to Number, then searches the dialog's window
 * views, returning null when the id is absent.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Lambda

internal object BindViewKtViewFinder3 : Lambda<Any?>(2), SuspendFunction2 {

	override fun invoke(__previous: Any?,__self: Any?) : Any? {
		val v2 = __previous as Dialog
val id = (__self as Number).toInt()
	return v2.findViewById<View>(id)
	}
}
