/*
 * Handles a cancelled upgrade by doing nothing; calling it has no effect.
 */
package com.next.app

internal object UserProfileUpgradeCancelHandler : () -> Unit {

    override fun invoke() {
    }
}
