/*
 * Forwards each role step message to the view model's postToast.
 */
package com.next.feature.anchor.register

internal class CommitRoleToast(private val model: AnchorRegisterViewModel) : (String) -> Unit {
    override fun invoke(message: String) { model.postToast(message) }
}
