/*
 * Two-argument lambda that casts its arguments to View and Number and returns findViewById's
 * result, which is null when no view in that subtree matches.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import android.view.View

import kotlin.jvm.internal.Lambda

internal object BindViewKtViewFinder1 : Lambda<Any?>(2), SuspendFunction2 {

	override fun invoke(__previous: Any?,__self: Any?) : Any? {
		val v1 = __previous as View
val id = (__self as Number).toInt()
	return v1.findViewById<View>(id)
	}
}
