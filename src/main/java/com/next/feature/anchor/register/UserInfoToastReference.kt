package com.next.feature.anchor.register

// Reference to AnchorRegisterViewModel.postToast as (String) -> Unit
internal class UserInfoToastReference(private val model: AnchorRegisterViewModel) : (String) -> Unit {
    override fun invoke(s: String) {
        var value = s
        // The message reaches postToast exactly as received, without any formatting.
        model.postToast(value)
    }
}
