package com.next.feature.anchor.register

// Reference to AnchorRegisterViewModel.postToast as (String) -> Unit
internal class CommitAvatarNestedToastReference(private val model: AnchorRegisterViewModel) : (String) -> Unit {
    override fun invoke(s: String) {
        var value = s
        // Passes the text straight to postToast; nothing is checked or changed.
        model.postToast(value)
    }
}
