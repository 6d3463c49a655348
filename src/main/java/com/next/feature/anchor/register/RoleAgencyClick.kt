/*
 * Turns a parameterless click into a role selection by always reporting Role.Agency to the
 * callback it was built with.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.Role

/**
 * 经纪公司（Agency）角色选择器点击事件：把 Agency 身份回传给外部回调。
 */
internal class RoleAgencyClick(
    // 选中身份变化回调
    private val onSelect: (Role) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val role: Role = Role.Agency
        // 通知页面选中身份变化
        onSelect(role)
    }
}
