/*
 * Zero-argument lambda singleton that constructs and returns a new Defaults instance on every
 * invoke.
 */
package com.next.app.frame.base.config

import LD5.Function0

import com.next.app.frame.base.config.Defaults

import kotlin.jvm.internal.Lambda

internal object AppBarConfigDivider1 : Lambda<Any?>(0), Function0 {

	override fun invoke() : Any {
		return Defaults()
	}
}
