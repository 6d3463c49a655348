/*
 * Returns the incoming modifier with draw9Patch applied using R.drawable.bg_topoup_gold, inside
 * the same ayX/bpg pairing, here keyed -929702350.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.draw9Patch
import com.next.lovey.R

/**
 * 金色背景：9patch背景
 */
internal class RechargeInfoItemV3GoldBackground : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.ayX(-929702350)
        // The drawable is fixed, so every use of this callback gets the same gold background.
        val result = draw9Patch(modifier = modifier, drawable = R.drawable.bg_topoup_gold)
        composer.bpg()
        return result
    }
}
