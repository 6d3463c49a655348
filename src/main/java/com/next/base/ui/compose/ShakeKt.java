/*
 * Composable helpers built around ShakeState. rememberShakeState creates the state once, on first
 * composition, and returns that same instance on later compositions. shakable wraps a modifier
 * with a ShakeAnimKt$shakable$1 built from the given state.
 */
package com.next.base.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.bO5;

public final class ShakeKt {
    /**
     * Bit 1 of i2 picks the Small distance. The direction is LEFT_THEN_RIGHT whether or not bit 2
     * is set. Bit 4 gives 30, otherwise 0.
     */
    public static final ShakeState rememberShakeState(ShakeState.ShakeDistance.Custom custom, Composer composer, int i2) {
        ShakeState.ShakeDistance shakeDistance = custom;
        // The two ayX calls are closed by the two bpg calls before the return. Keep them paired
        // when editing.
        composer.ayX(-2106890402);
        if ((i2 & 1) != 0) {
            shakeDistance = ShakeState.ShakeDistance.Small.INSTANCE;
        }
        ShakeState.Direction direction = ShakeState.Direction.LEFT_THEN_RIGHT;
        int i = (i2 & 4) != 0 ? 30 : 0;
        composer.ayX(-492369756);
        Object remembered = composer.aJg();
        // The stored state is never rebuilt, so later changes to custom or i2 have no effect at
        // this call site.
        if (remembered == Composer.cs.d) {
            remembered = new ShakeState(shakeDistance, direction, i);
            composer.ahg(remembered);
        }
        composer.bpg();
        ShakeState shakeState = (ShakeState) remembered;
        composer.bpg();
        return shakeState;
    }

    /**
     * The ayX call here is closed by the single bpg call before the return.
     */
    public static final Modifier shakable(Modifier modifier, ShakeState shakeState, Composer composer) {
        composer.ayX(-767786934);
        Modifier result = bO5.d(modifier, new ShakeAnimKt$shakable$1(shakeState));
        composer.bpg();
        return result;
    }
}
