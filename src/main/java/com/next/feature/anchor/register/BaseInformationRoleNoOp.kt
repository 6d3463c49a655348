/*
 * A Role callback that ignores the role it receives and does nothing.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.Role

internal object BaseInformationRoleNoOp : (Role) -> Unit {
    override fun invoke(role: Role) = Unit
}
