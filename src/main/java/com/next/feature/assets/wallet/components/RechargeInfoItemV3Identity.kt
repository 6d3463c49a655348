/*
 * Returns the modifier it receives unchanged; the only work is calling composer.ayX(-281474893)
 * and then composer.bpg() back to back.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * 返回原始Modifier
 */
internal class RechargeInfoItemV3Identity : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        it: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.ayX(-281474893)
        composer.bpg()
        return it
    }
}
