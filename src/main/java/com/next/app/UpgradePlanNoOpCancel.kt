/*
 * Cancel callback for the upgrade plan that takes no action.
 */
package com.next.app

internal object UpgradePlanNoOpCancel : () -> Unit {
    override fun invoke() {
    }
}
