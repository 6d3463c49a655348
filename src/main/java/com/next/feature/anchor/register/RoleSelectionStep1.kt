package com.next.feature.anchor.register

import com.next.data.model.user.Role

/**
 * 角色选择步骤中身份变化的默认空回调。
 */
internal object RoleSelectionStep1 : (Role) -> Unit {
    // selected: 选中的身份
    override fun invoke(selected: Role) {
    }
}
