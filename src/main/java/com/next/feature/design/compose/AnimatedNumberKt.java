/*
 * Returns an int read from the result of fi.iO, which is fed a remembered int state and a duration
 * spec from AZ.sx; an effect object tied to targetNumber is registered through aLi.iO. Each ayX
 * call is closed by a later bpg call, and the three pairs must stay matched.
 */
package com.next.feature.design.compose;

import functions.SuspendFunction2;

import androidx.compose.runtime.aLi;
import androidx.compose.runtime.bTi;
import androidx.compose.runtime.ei5;
import androidx.compose.runtime.o5;
import androidx.compose.runtime.o5$cs$cs;

import app.misc.AppCallbacks;

public final class AnimatedNumberKt {
    public static final int animatedNumberValue(ei5 targetNumber, int durationMillis, o5 composer, int i) {
        composer.ayX(-1010636427);
        // Bit 2 of i replaces durationMillis with 1000, so a call with i = 2 uses 1000 whatever
        // value was passed.
        if ((i & 2) != 0) {
            durationMillis = 1000;
        }
        composer.ayX(-492369756);
        Object remembered = composer.aJg();
        o5$cs$cs Companion = o5.cs.d;
        // The int state starts at 0 and is created only when the slot still holds the Companion
        // sentinel, so later calls reuse the same state.
        if (remembered == Companion) {
            remembered = AppCallbacks.createMutableIntState(0);
            composer.ahg(remembered);
        }
        composer.bpg();
        bTi mutableState = (bTi) remembered;
        ei5 animateIntAsState = androidx.compose.animation.core.fi.iO(mutableState.gX(), androidx.compose.animation.core.AZ.sx(durationMillis, 0, null, 6), "Animation Number", composer, 384, 8);
        Object number = targetNumber.getValue();
        composer.ayX(511388516);
        // The non-short-circuit | makes both buO calls run every time; the effect object is
        // rebuilt when either reports true or the slot is still empty.
        boolean changed = composer.buO(mutableState) | composer.buO(targetNumber);
        Object effect = composer.aJg();
        if (changed || effect == Companion) {
            effect = new AnimatedNumberValueKt$animatedNumberValue$1$1(targetNumber, mutableState, null);
            composer.ahg(effect);
        }
        composer.bpg();
        aLi.iO(number, (SuspendFunction2) effect, composer);
        int intValue = ((Number) animateIntAsState.getValue()).intValue();
        composer.bpg();
        return intValue;
    }
}
