/*
 * Text-change callback that sends each edited nickname to the view model as a NicknameChanged
 * action.
 */
package com.next.app

import action.EditUserAction

internal class NicknameChangeAction(
    private val screen: EditProfileActivity,
) : (String) -> Unit {

    override fun invoke(it: String) {
        screen.editUserViewModel.sendAction(EditUserAction.NicknameChanged(it))
    }
}
