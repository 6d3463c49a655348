/*
 * Passes each message it is invoked with straight to the view model's postToast.
 */
package com.next.feature.anchor.register

internal class CommitGuildApplicationToast(
    private val model: AnchorRegisterViewModel
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        model.postToast(message)
    }
}
