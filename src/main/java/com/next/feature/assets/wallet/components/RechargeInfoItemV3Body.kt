/*
 * Implements a two-argument callback over a Composer and an Int whose invoke does nothing.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.runtime.Composer

/**
 * 组合回调
 */
internal class RechargeInfoItemV3Body : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
    }
}
