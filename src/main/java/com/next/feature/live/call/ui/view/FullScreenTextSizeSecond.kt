package com.next.feature.live.call.ui.view

import com.next.base.ui.compose.toIntOffset

private object FullScreenTextSizeSecond : Function1<p1.c_2, p1.k_2> {
    /**
     * Returns the fixed (4, -10) offset, scaled by the receiver.
     */
    override fun invoke(scope: p1.c_2): p1.k_2 {
        // Both components go through scope.Y0 first, then toIntOffset converts them to integers.
        return p1.k_2(toIntOffset(y0.d.a(scope.Y0(4), scope.Y0(-10))))
    }
}
