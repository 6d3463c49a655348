/*
 * Singleton one-argument lambda that only casts its argument to AppConfig and returns Unit; a null
 * or mistyped argument throws.
 */
package com.next.app.frame.base

import functions.UnaryFunction

import com.next.app.frame.base.config.AppConfig

import kotlin.jvm.internal.Lambda

internal object AppExConfigureActivity1 : Lambda<Any?>(1), UnaryFunction {

	override fun invoke(__previous: Any?): Unit {
		__previous as AppConfig
	}
}
