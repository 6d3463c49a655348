/*
 * Holds two composable lambdas as object-level values, so each is created once and reused. One
 * draws the common continue label in white 20sp text with a 30sp line height, and the other
 * renders upgradePlanPreview. Each skips drawing and calls composer.a0X() when its masked changed
 * flags match and composer.Fg() returns true.
 */
package com.next.feature.assets.vip.compose

import androidx.compose.foundation.layout.bA5
import androidx.compose.material3.TextKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.o5
import androidx.compose.ui.text.aLi
import androidx.compose.ui.text.font.ae5
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import units.ActivityHelper

internal object ComposableSingletons {
    /**
     * The layout scope is accepted but not read, and the text colour is looked up from
     * color_white_100 through the composer on every draw.
     */
    val continueButtonLambda = ComposableLambdaImpl(
        1159017868,
        { scope: bA5, composer: o5, changed: Int ->
            if ((changed and 81) == 16 && composer.Fg()) composer.a0X() else TextKt.dA(
                stringResource(
                    R.string.common_continue,
                    composer
                ),
                null,
                0L, 0L,
                null, null, null,
                0L, null, null,
                0L, 0, false, 0,
                0, null,
                aLi(
                    colorResource(
                        R.color.color_white_100, composer, 0
                    ),
                    ActivityHelper.sp(20),
                    ae5.avg, null, null, null,
                    3, ActivityHelper.sp(30), null,
                    16613368
                ),
                composer, 0, 0, 65534
            )
        }, false
    )
    /**
     * With no scope parameter, the skip test uses mask 11 against 2 instead of 81 against 16, and
     * upgradePlanPreview receives 0 as its changed flags.
     */
    val upgradePlanLambda = ComposableLambdaImpl(
        1177400299,
        { composer: o5, changed: Int ->
            if ((changed and 11) == 2 && composer.Fg()) composer.a0X() else upgradePlanPreview(
                composer,
                0
            )
        }, false
    )
}
