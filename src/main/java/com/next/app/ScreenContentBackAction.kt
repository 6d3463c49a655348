/*
 * Back callback that hands navigation to the screen's onBackPressed.
 */
package com.next.app

internal class ScreenContentBackAction(
    private val screen: EditProfileActivity,
) : () -> Unit {

    override fun invoke() {
        screen.onBackPressed()
    }
}
