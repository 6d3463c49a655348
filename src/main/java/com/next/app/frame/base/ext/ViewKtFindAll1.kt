/*
 * Constructing this class always throws NullPointerException from init; invoke casts its argument
 * to View and then throws as well.
 */
package com.next.app.frame.base.ext

import functions.UnaryFunction

import android.view.View

import kotlin.jvm.internal.Lambda

class ViewKtFindAll1 : Lambda<Any?>(0), UnaryFunction {

	init {
		throw NullPointerException()
	}

	override fun invoke(__previous: Any?): Unit {
		val view = __previous as View
		throw NullPointerException()
  }
}
