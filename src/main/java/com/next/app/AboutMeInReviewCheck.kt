/*
 * Reports whether the about-me text is under review: true only when the info's about-me status is
 * REVIEWING, and false when the info is null.
 */
package com.next.app

import androidx.compose.runtime.State
import com.next.data.model.user.ReviewStatus
import com.next.data.model.user.UserInfo
import kotlin.jvm.internal.Lambda

internal class AboutMeInReviewCheck(private val infoState: State<UserInfo?>) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        val info = infoState.value
        return info?.aboutMeReviewStatus == ReviewStatus.REVIEWING
    }
}
