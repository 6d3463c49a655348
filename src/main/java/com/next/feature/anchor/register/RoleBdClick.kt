/*
 * Turns a parameterless click into a role selection by always reporting Role.BD to the callback it
 * was built with.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.Role

/**
 * BD 角色选择器点击事件：把 BD 身份回传给外部回调。
 */
internal class RoleBdClick(
    // 选中身份变化回调
    private val onSelect: (Role) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val role: Role = Role.BD
        // 通知页面选中身份变化
        onSelect(role)
    }
}
