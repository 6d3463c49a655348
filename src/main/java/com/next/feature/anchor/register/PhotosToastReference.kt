package com.next.feature.anchor.register

// Reference to AnchorRegisterViewModel.postToast as (String) -> Unit
internal class PhotosToastReference(private val model: AnchorRegisterViewModel) : (String) -> Unit {
    override fun invoke(s: String) {
        var value = s
        // Forwards the message unchanged to postToast, with no filtering or formatting.
        model.postToast(value)
    }
}
