/*
 * Looks up the id in a Fragment's view; that view must exist at call time, otherwise the !! throws
 * NullPointerException.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import android.view.View

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

internal object BindViewKtViewFinder7 : Lambda<Any?>(2), SuspendFunction2 {

	override fun invoke(__previous: Any?,__self: Any?) : Any? {
		val v7 = __previous as Fragment
val id = (__self as Number).toInt()
	return v7.view!!.findViewById<View>(id)
	}
}
