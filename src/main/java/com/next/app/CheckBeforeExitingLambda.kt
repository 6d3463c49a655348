/*
 * A no-argument callback class whose invoke does nothing; each construction yields a separate
 * instance.
 */
package com.next.app

import kotlin.jvm.internal.Lambda

internal class CheckBeforeExitingLambda() : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        init {
            CheckBeforeExitingLambda()
        }
    }
}
