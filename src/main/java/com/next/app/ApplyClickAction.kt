/*
 * Click callback that sends the Apply action to the screen's edit-user view model.
 */
package com.next.app

import action.EditUserAction

internal class ApplyClickAction(
    private val screen: EditProfileActivity,
) : () -> Unit {

    override fun invoke() {
        screen.editUserViewModel.sendAction(EditUserAction.Apply)
    }
}
