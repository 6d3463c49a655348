/*
 * Computes per-axis scale factors so content with one aspect ratio stretches along its longer axis
 * to match a target aspect ratio, leaving the other axis at 1.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

internal class `ModifierExtKt$fillMaxScale$1$1$1`(
    @JvmField val scaleX: MutableFloatState,
    @JvmField val scaleY: MutableFloatState,
    @JvmField val targetWidth: Int,
    @JvmField val targetHeight: Int
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        val imageWidth = size.width.toFloat()
        val imageHeight = size.height.toFloat()
        val imageRatio = imageWidth * 1.0f / imageHeight
        val targetRatio = targetWidth * 1.0f / targetHeight
        // Example: measured 200x100 (ratio 2) against target 100x100 (ratio 1) gives scaleX = 200
        // / (100 * 1) = 2 and scaleY = 1.
        scaleX.floatValue = if (imageRatio > targetRatio) imageWidth / (imageHeight * targetRatio) else 1.0f
        scaleY.floatValue = if (imageRatio < targetRatio) imageHeight / (imageWidth / targetRatio) else 1.0f
    }
}
