/*
 * A composed modifier that moves its content up and down forever. An infinite transition animates
 * a float, and a remembered offset provider applies it as a vertical shift. The provider reads the
 * animation's state lazily, so frame updates move the content without building a new modifier.
 */
package com.next.base.ui.compose

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class `ModifierExtKt$verticalFloatAnim$1`(
    @JvmField val startOffset: Float,
    @JvmField val endOffset: Float,
    @JvmField val durationMillis: Int
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1157279069)
        // The animation runs from startOffset to the negated endOffset over durationMillis, then
        // reverses. Example: start 0 and end 10 move between 0 and -10 pixels, that is upward, and
        // back.
        val floatAnim = rememberInfiniteTransition("verticalFloat", composer, 0).animateFloat(
            startOffset,
            -endOffset,
            InfiniteRepeatableSpec(tween(durationMillis), RepeatMode.Reverse),
            "floatAnim",
            composer,
            28680,
            0
        )
        // The provider is rebuilt only when the animation's State object itself changes, not on
        // each value it emits.
        composer.startReplaceableGroup(1157296644)
        val changedAnim = composer.changed(floatAnim)
        var offsetProvider = composer.rememberedValue()
        if (changedAnim || offsetProvider === Composer.Empty) {
            offsetProvider = `ModifierExtKt$verticalFloatAnim$1$1$1`(floatAnim)
            composer.updateRememberedValue(offsetProvider)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val result = modifier.offset(offsetProvider as Density.() -> IntOffset)
        composer.endReplaceableGroup()
        return result
    }
}
