/*
 * invoke casts its second argument to OZ and then throws NullPointerException; the first argument
 * is never read.
 */
package com.next.app.frame.base.ext

import functions.SuspendFunction2

import kotlin.jvm.internal.Lambda
import kotlin.reflect.OZ

internal class BindViewKtRequired1 protected constructor() : Lambda<Any?>(0), SuspendFunction2 {

	override fun invoke(__previous: Any?, __self: Any?): Unit {
		val next = __self as OZ
		throw NullPointerException()
	}
}
