/*
 * Casts the first argument to Activity and the second to Number, then searches the activity's
 * window views, returning null when the id is absent.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import android.app.Activity
import android.view.View

import kotlin.jvm.internal.Lambda

internal object BindViewKtViewFinder2 : Lambda<Any?>(2), SuspendFunction2 {

	override fun invoke(__previous: Any?,__self: Any?) : Any? {
		val v1 = __previous as Activity
val id = (__self as Number).toInt()
	return v1.findViewById<View>(id)
	}
}
