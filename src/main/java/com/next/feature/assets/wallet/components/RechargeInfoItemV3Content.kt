/*
 * Reads LocalDensity from the composer and calls its ffg with scope.dA(), unless the change flags
 * and composer.Fg() send control to composer.a0X() instead.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.foundation.layout.C5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity

/**
 * 内容区域：按密度换算约束尺寸
 */
internal class RechargeInfoItemV3Content : Function3<C5, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: C5,
        composer: Composer,
        changed: Int,
    ) {
        // 参数未变化且可跳过时直接跳到组末尾
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.buO(scope)) 4 else 2) else changed
        // Example: changed=0 gives dirty 4 or 2, and both AND 0x5b to a value other than 18, so
        // the body runs; changed=18 keeps dirty=18, so a0X runs when Fg() returns true.
        if ((dirty and 0x5b) != 18 || !composer.Fg()) {
            composer.consume(LocalDensity).ffg(scope.dA())
        } else {
            composer.a0X()
        }
    }
}
