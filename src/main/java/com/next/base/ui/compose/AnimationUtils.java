/*
 * Builds reusable animation pieces: a visibility state that is created once and reused, and two
 * modifiers that pass hi and a pair of transitions joined with dA to C5.d. fadeEnterExit uses
 * fixed timing, while commonTweenAnimation takes its timing, easing and a flag from bits of
 * defaultsMask.
 */
package com.next.base.ui.compose;

import androidx.compose.animation.C5;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.Hi;
import androidx.compose.animation.core.aEZ;
import androidx.compose.animation.core.aix_2;
import androidx.compose.animation.core.b7i;
import androidx.compose.animation.core.bm5;
import androidx.compose.runtime.o5;
import androidx.compose.ui.AZ;

import app.net3.ComposeHelpers;

public final class AnimationUtils {

    /**
     * 控制淡入淡出动画的可见性状态
     *
     * @return 返回 [MutableTransitionState] 实例，用于管理可见性状态
     */
    public static final bm5 rememberVisibleState(o5 composer) {
        Object remembered = ComposeHelpers.startGroupsAndGetRememberedValue(composer, 1298578285, -492369756);
        // The object is built and stored with ahg only when the read returns the o5.cs.d marker,
        // so later calls get the same instance and iO(true) is not run again.
        if (remembered == o5.cs.d) {
            // 初始不可见，目标为可见
            bm5 visibleState = new bm5<>(Boolean.FALSE);
            visibleState.iO(true);
            remembered = visibleState;
            composer.ahg(remembered);
        }
        composer.bpg();
        bm5 state = (bm5) remembered;
        composer.bpg();
        return state;
    }

    /**
     * 进入/退出动画
     * 动画持续时间500毫秒，延迟200毫秒
     *
     * @return 返回带进入/退出动画的修饰符
     */
    public static AZ fadeEnterExit(final Hi hi) {
        // Only the transition given to uX receives the timing spec from AZ.sx; the rg call gets
        // null in that position.
        return C5.d(
                hi,
                AZ.cs.d,
                EnterExitTransitionKt.rg(null, 0.0f, 3).dA(
                        EnterExitTransitionKt.uX(
                                androidx.compose.animation.core.AZ.sx(
                                        500,
                                        200, null, 4
                                ),
                                0.0f, 6
                        )
                ),
                androidx.compose.animation.aqZ.d, 4
        );
    }

    /**
     * 通用的缓动动画
     *
     * @return 返回带进入/退出动画的修饰符
     */
    public static AZ commonTweenAnimation(
            Hi hi,
            int defaultsMask
    ) {
        int durationMillis = 500;
        boolean flag = false;
        int delayMillis;
        // 按默认参数掩码决定各项取值
        if ((defaultsMask & 1) != 0) {
            delayMillis = 0;
        } else {
            delayMillis = 500;
        }
        if ((defaultsMask & 2) == 0) {
            durationMillis = 0;
        }
        aix_2 easing;
        if ((defaultsMask & 4) != 0) {
            easing = aEZ.d;
        } else {
            easing = null;
        }
        if ((defaultsMask & 16) != 0) {
            flag = true;
        }
        // Each transition gets its own b7i with the same three values, and the flag reaches only
        // AnimExtKt$commonTweenAnim$1.
        return C5.d(
                hi,
                AZ.cs.d,
                EnterExitTransitionKt.rg(
                        new b7i(durationMillis,
                                delayMillis,
                                easing
                        ), 0.0f, 2
                ).dA(EnterExitTransitionKt.WX(
                        new b7i(
                                durationMillis,
                                delayMillis,
                                easing
                        ),
                        new AnimExtKt$commonTweenAnim$1(flag)
                )),
                androidx.compose.animation.aqZ.d, 4
        );
    }
}
