/*
 * Returns a CountDownTimerController that is created once and reused. onTick and onFinish fall
 * back to fixed defaults when bits 2 and 4 of defaultsMask are set. The controller is then handed
 * to aLi.d with Unit.INSTANCE as its key.
 */
package com.next.base.ui.compose.count_down;

import LD5.Function0;
import LD5.OZ;

import androidx.compose.runtime.aLi;
import androidx.compose.runtime.o5;

import kotlin.Unit;

public final class CountDownControllerKt {

    public static final CountDownTimerController rememberCountDownController(
            final long duration,
            OZ onTick,
            Function0 onFinish,
            o5 composer,
            int defaultsMask
    ) {
        composer.ayX(-2029567602);
        if ((defaultsMask & 2) != 0) {
            onTick = CountDownTimerControllerKt$rememberCountDownController$1.d;
        }
        if ((defaultsMask & 4) != 0) {
            onFinish = CountDownTimerControllerKt$rememberCountDownController$2.d;
        }
        composer.ayX(-492369756);
        Object remembered = composer.aJg();
        // No keys are checked, so later changes to duration, onTick or onFinish do not reach the
        // stored controller.
        if (remembered == o5.cs.d) {
            remembered = new CountDownTimerController(duration, onTick, onFinish);
            composer.ahg(remembered);
        }
        composer.bpg();
        final CountDownTimerController countDownTimerController = (CountDownTimerController) remembered;
        aLi.d(Unit.INSTANCE, new CountDownTimerControllerKt$rememberCountDownController$3(countDownTimerController), composer);
        composer.bpg();
        return countDownTimerController;
    }
}
