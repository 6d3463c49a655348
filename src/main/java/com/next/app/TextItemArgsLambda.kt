/*
 * Re-runs EditProfileActivity.TextItem with its captured arguments and the Composer it is given;
 * it ignores its own Int argument. Before passing on changedFlags, it sets bit 0 with `or 1` and
 * runs the result through updateChangedFlags, and it passes trigger unchanged as the last
 * argument.
 */
package com.next.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

internal class TextItemArgsLambda(
    private val nickname: EditProfileActivity,
    private val nicknameInReviewState: State<String>,
    private val triggerJobText: String?,
    private val triggerJob: TextStyle?,
    private val job: Float,
    private val isRefreshing: Boolean,
    private val isVisible: Boolean,
    private val onVisibilityChange: Function1<String, Unit>,
    private val changedFlags: Int,
    private val trigger: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * p2 is not used; the flags always come from the captured changedFlags with bit 0 forced on.
     */
    override fun invoke(p1: Composer, p2: Int) {
        EditProfileActivity.TextItem(
            nickname,
            nicknameInReviewState,
            triggerJobText,
            triggerJob,
            job,
            isRefreshing,
            isVisible,
            onVisibilityChange,
            p1,
            updateChangedFlags(changedFlags or 1),
            trigger
        )
    }
}
