/*
 * Picking the agency role reports gender Male first and then role Agency, in that order, through
 * the two stored callbacks.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.Gender
import com.next.data.model.user.Role

internal class SelectAgencyRoleAction(
    private val onGenderChanged: (Gender) -> Unit,
    private val onRoleChanged: (Role) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onGenderChanged(Gender.Male)
        onRoleChanged(Role.Agency)
    }
}
