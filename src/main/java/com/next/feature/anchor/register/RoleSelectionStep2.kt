/*
 * Provides a stateless no-op callback object for the role selection step.
 */
package com.next.feature.anchor.register

/**
 * 角色选择步骤的默认空回调。
 */
internal object RoleSelectionStep2 : () -> Unit {
    override fun invoke() {
    }
}
