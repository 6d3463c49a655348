/*
 * Defines an internal zero-argument function object, type-compatible with Function0<Unit>
 * callbacks such as onFinish.
 */
package com.next.feature.design.view.broadcastview

import kotlin.jvm.internal.Lambda

internal class ItemLayoutFirstAction internal constructor() : Lambda<Unit>(0), Function0<Unit> {

    // Stub body: always fails.
    override fun invoke() {
        throw NullPointerException()
    }
}
