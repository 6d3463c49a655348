/*
 * Photo click callback: while the shared in-review flag is true it shows the in-review toast,
 * otherwise it opens the screen's upload-photo dialog.
 */
package com.next.app

import androidx.compose.runtime.MutableState
import com.next.lovey.R
import util.showToast

internal class UploadPhotoAction(
    private val inReviewState: MutableState<Boolean>,
    private val screen: EditProfileActivity,
) : () -> Unit {

    override fun invoke() {
        if (inReviewState.value) {
            showToast(R.string.common_in_review, screen)
        } else {
            screen.showUploadPhotoDialog()
        }
    }
}
