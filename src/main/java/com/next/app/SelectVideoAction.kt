/*
 * Opens the video picker through the owner's launcher and passes the same fixed VideoPickConfig on
 * every call.
 */
package com.next.app

import com.next.base.common.file.data.VideoPickConfig
import kotlin.jvm.internal.Lambda

// 选择视频操作
internal class SelectVideoAction(private val owner: EditProfileActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.videoPickLauncher.launch(VideoPickConfig(0L, 3))
    }
}
