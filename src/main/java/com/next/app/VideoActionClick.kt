/*
 * Handles a tap on the video cover. Unless the media is REVIEWING, it shows a change, preview and
 * cancel menu whose choice goes to VideoActionHandler. While the media is under review it only
 * shows the album reviewing toast.
 */
package com.next.app

import androidx.compose.runtime.State
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.ReviewStatus
import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.SelectionType
import com.next.lovey.R
import com.next.base.common.extensions.showToast
import kotlin.jvm.internal.Lambda

// 我的视频 Item 点击事件
internal class VideoActionClick(
    private val mediaState: State<MediaProfile?>,
    private val owner: EditProfileActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // A null media value is not REVIEWING, so it still opens the menu instead of the toast.
        if (mediaState.value?.getReviewStatus() != ReviewStatus.REVIEWING) {
            // These ids match the photo menu: "8" change, "3" preview, "6" cancel.
            BottomSheetDialog(
                listOf(
                    BottomSheetSelection("8", owner.getString(R.string.upload_video_change)),
                    BottomSheetSelection("3", owner.getString(R.string.common_preview)),
                    BottomSheetSelection("6", owner.getString(R.string.common_cancel), SelectionType.CANCEL)
                ),
                VideoActionHandler(owner)
            ).show(owner.supportFragmentManager, "showSetVideoActionDialog")
        } else {
            owner.showToast(R.string.me_profile_album_reviewing)
        }
    }
}
