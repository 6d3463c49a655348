/*
 * Wraps a fixed value as a no-argument function that returns it on every call.
 */
package com.next.base.common.extensions.lazy

import kotlin.jvm.functions.Function0

internal class SynchronizedMutableLazySetValue(val value: Any?) : Function0<Any?> {
    override fun invoke(): Any? = this.value
}
