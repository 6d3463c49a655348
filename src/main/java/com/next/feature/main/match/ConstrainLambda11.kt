/*
 * A function object taking no arguments whose invocation does nothing.
 */
package com.next.feature.main.match

internal object ConstrainLambda11 : () -> Unit {
    override fun invoke() {
    }

}
