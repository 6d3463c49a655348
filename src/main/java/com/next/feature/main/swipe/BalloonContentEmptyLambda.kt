/*
 * Callback that does nothing when invoked, usable wherever a () -> Unit is needed.
 */
package com.next.feature.main.swipe

internal class BalloonContentEmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
