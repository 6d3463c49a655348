/*
 * Zero-argument lambda singleton; each invoke builds a new Handler bound to the main thread's
 * Looper.
 */
package com.next.app.frame.base.bus

import LD5.Function0

import android.os.Handler
import android.os.Looper

import kotlin.jvm.internal.Lambda

internal object LiveBusUtilSMainHandler2 : Lambda<Any?>(0), Function0 {

	override fun invoke() : Any {
		return Handler(Looper.getMainLooper())
	}
}
