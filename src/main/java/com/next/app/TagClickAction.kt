/*
 * Tag-chip click callback that opens the screen's interests dialog.
 */
package com.next.app

internal class TagClickAction(
    private val screen: EditProfileActivity,
) : () -> Unit {

    override fun invoke() {
        screen.showInterestsDialog()
    }
}
