/*
 * Builds a p1.k_2 from AutoSizeTextKt.getTextSizeFontScale, fed with y0.d.a of 0f and the
 * receiver's Y0(20); nothing is kept between calls.
 */
package com.next.feature.main.me.profile

import com.next.base.ui.compose.AutoSizeTextKt
import kotlin.jvm.internal.Lambda

internal object ActionButtonSizeLambda : Lambda<p1.k_2>(1), (p1.c_2) -> p1.k_2 {
    override operator fun invoke(receiver: p1.c_2): p1.k_2 {
        return p1.k_2(AutoSizeTextKt.getTextSizeFontScale(y0.d.a(
            /* f = */ 0.0f,
            /* f2 = */ receiver.Y0(20)
        )))
    }
}
