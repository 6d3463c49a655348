/*
 * Casts the first argument to BaseDialog and the second to Number, then returns null on every call
 * without searching any view.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import com.next.app.frame.base.ui.dialog.BaseDialog

import kotlin.jvm.internal.Lambda

internal object BindViewKtViewFinder4 : Lambda<Any?>(2), SuspendFunction2 {

	override fun invoke(__previous: Any?,__self: Any?) : Any? {
		val v4 = __previous as BaseDialog
(__self as Number).toInt()
	return null
	}
}
