/*
 * Draws a nine-patch drawable taken from a State, stretched to the current draw size; while the
 * state is null, nothing is drawn.
 */
package com.next.base.ui.compose

import android.graphics.drawable.NinePatchDrawable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.roundToInt

private class Draw9PatchDrawLambda(
    private val drawableState: State<NinePatchDrawable?>
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        drawableState.value?.let { drawable ->
            // 让Drawable按最终绘制区域的尺寸进行拉伸和绘制
            drawable.setBounds(
                0, 0,
                scope.size.width.roundToInt(),
                scope.size.height.roundToInt()
            )
            // Drawable.draw needs an android.graphics.Canvas, so the Compose canvas is unwrapped
            // to its native canvas.
            drawable.draw(scope.drawContext.canvas.nativeCanvas)
        }
    }
}
