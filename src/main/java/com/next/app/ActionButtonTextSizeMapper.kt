/*
 * Maps an AlbumItem to a text size by packing 0f and item.toPx(20) into one value for
 * autoSizeTextSize.
 */
package com.next.app

import com.next.base.ui.compose.autoSizeTextSize
import geometry.FloatPacking
import units.AlbumItem
import units.TextUnit

object ActionButtonTextSizeMapper : (AlbumItem) -> TextUnit {

    override fun invoke(item: AlbumItem): TextUnit {
        return autoSizeTextSize(FloatPacking.pack(0f, item.toPx(20)))
    }
}
