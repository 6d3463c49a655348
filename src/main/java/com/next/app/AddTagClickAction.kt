/*
 * Click callback that opens the screen's interests dialog.
 */
package com.next.app

internal class AddTagClickAction(
    private val screen: EditProfileActivity,
) : () -> Unit {

    override fun invoke() {
        screen.showInterestsDialog()
    }
}
