/*
 * Defines an internal one-argument function object on Kotlin's FunctionReferenceImpl base, which
 * receives arity zero and null descriptors.
 */
package com.next.feature.design.view.broadcastview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ItemLayoutShowFirstReference internal constructor() : FunctionReferenceImpl(0, null, null, null, 0), Function1<Any?, Any?> {

    // Stub: construction always fails.
    init {
        throw NullPointerException()
    }

    override fun invoke(p1: Any?): Any? {
        throw NullPointerException()
    }
}
