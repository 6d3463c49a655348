/*
 * Applies SizeKt.gX to the incoming modifier between composer.ayX(451242528) and composer.bpg(),
 * and returns that result.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * 背景尺寸修饰
 */
internal class RechargeInfoItemV3FillSize : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.ayX(451242528)
        val result = SizeKt.gX(modifier)
        // Each ayX call in these modifier callbacks is followed by one bpg call before returning.
        composer.bpg()
        return result
    }
}
