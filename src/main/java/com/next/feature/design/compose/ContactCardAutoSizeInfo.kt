/*
 * Maps a c6Q.mZ to a c6Q.OZ holding toIntOffset of b8D.sx.d(0f, ffg(-7)).
 */
package com.next.feature.design.compose

import com.next.base.ui.compose.toIntOffset

internal object ContactCardAutoSizeInfo : (c6Q.mZ) -> c6Q.OZ {
    override operator fun invoke(density: c6Q.mZ): c6Q.OZ {
        val offsetY = density.ffg(-7)
        return c6Q.OZ(toIntOffset(b8D.sx.d(0f, offsetY)))
    }
}
