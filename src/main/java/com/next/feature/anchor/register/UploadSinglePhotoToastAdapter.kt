/*
 * Adapts the view model into a nullable-string callback that forwards each message to postToast.
 */
package com.next.feature.anchor.register

private class UploadSinglePhotoToastAdapter(val viewModel: AnchorRegisterViewModel) : (String?) -> Unit {
    override fun invoke(message: String?) {
        viewModel.postToast(message)
    }
}
