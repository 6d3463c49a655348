/*
 * Opens the beauty_unity route when beauty is available, and otherwise shows a download tip toast.
 */
package com.next.app

import app.storage.impl.DeviceStore
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import toast.showToast

// 美颜点击
internal class BeautyClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Beauty counts as enabled if isFirstOrFourthType() is true or the stored
        // face_beauty_version is positive. A missing key reads as -1, so it is disabled.
        val beautyEnable = BusinessUtils.isFirstOrFourthType() || DeviceStore.getReader().getInt(
            "face_beauty_version",
            -1
        ) > 0
        if (beautyEnable) {
            Router.open(activity, "beauty_unity", null)
        } else {
            showToast(R.string.beauty_download_tips, activity)
        }
    }
}
