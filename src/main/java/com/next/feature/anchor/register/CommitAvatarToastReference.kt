package com.next.feature.anchor.register

// Reference to AnchorRegisterViewModel.postToast as (String) -> Unit
internal class CommitAvatarToastReference(private val model: AnchorRegisterViewModel) : (String) -> Unit {
    override fun invoke(s: String) {
        var value = s
        // Hands the string unchanged to postToast, with no checks here.
        model.postToast(value)
    }
}
