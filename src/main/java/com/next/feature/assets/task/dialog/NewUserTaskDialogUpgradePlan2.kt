/*
 * Singleton callable with no arguments; calling it does no work and returns Unit.
 */
package com.next.feature.assets.task.dialog

internal object NewUserTaskDialogUpgradePlan2 : () -> Unit {
    override fun invoke() {
    }
}
