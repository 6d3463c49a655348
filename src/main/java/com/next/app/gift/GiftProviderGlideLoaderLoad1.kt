/*
 * A callback taking width and height that always throws NullPointerException when invoked.
 */
package com.next.app.gift

import kotlin.jvm.internal.Lambda

internal class GiftProviderGlideLoaderLoad1 : Lambda<Unit>(0), (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        throw NullPointerException()
    }
}
