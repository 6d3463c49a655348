/*
 * Given an AnimatedVisibilityScope and a Composer, it draws VideoCallEndTipsView with
 * callInfo.session.tipsInfo, callEndTips and onDismiss. The modifier comes from i_2.a over the
 * scope and SizeKt.h(Modifier, 54). Its enter and exit specs share dampingRatio 0.75f and
 * stiffness 200f and are paired with AcceptedScreenEndTipsEnter and AcceptedScreenEndTipsExit.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.h
import androidx.compose.animation.i_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.next.feature.live.call.internal.CallEndTips
import com.next.feature.live.call.internal.CallInfo

/**
 * 通话结束提示内容块。
 */
internal class AcceptedScreenEndTipsContent(
    private val callInfo: CallInfo,
    private val callEndTips: CallEndTips,
    private val onDismiss: () -> Unit,
    private val flags1: Int,
    private val flags2: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        // The flags passed on move bits: flags1 bits 10–12 go to bits 7–9 (shr 3, mask 896), and
        // flags2 bits 4–6 go to bits 10–12 (shl 6, mask 7168). For example, flags1 = 7168 gives
        // 896 and flags2 = 112 gives 7168.
        val outerChanged = flags1
        val innerChanged = flags2

        VideoCallEndTipsView(
            i_2.a(
                p1,
                SizeKt.h(Modifier, 54),
                EnterExitTransitionKt.p(
                    h.c(dampingRatio = 0.75f, stiffness = 200f, visibilityThreshold = null, 4),
                    AcceptedScreenEndTipsEnter
                ),
                EnterExitTransitionKt.u(
                    h.c(dampingRatio = 0.75f, stiffness = 200f, visibilityThreshold = null, 4),
                    AcceptedScreenEndTipsExit
                ),
                4
            ),
            callInfo.session.tipsInfo,
            callEndTips,
            onDismiss,
            p2,
            (outerChanged.shr(3) and 896) or (innerChanged.shl(6) and 7168),
            0
        )
    }
}
