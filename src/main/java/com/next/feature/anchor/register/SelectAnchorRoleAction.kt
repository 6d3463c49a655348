/*
 * Picking the anchor role reports gender Female first and then role Anchor, in that order, through
 * the two stored callbacks.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.Gender
import com.next.data.model.user.Role

internal class SelectAnchorRoleAction(
    private val onGenderChanged: (Gender) -> Unit,
    private val onRoleChanged: (Role) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onGenderChanged(Gender.Female)
        onRoleChanged(Role.Anchor)
    }
}
