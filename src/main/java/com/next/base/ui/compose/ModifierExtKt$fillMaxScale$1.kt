/*
 * A composed modifier that fills the available size and scales it by two remembered factors. Both
 * start at 1. After layout, a size listener writes new factors into the states. Because the
 * modifier reads those states while composing, each write recomposes it with the new scale.
 * Replaceable groups keep the remembered slots in a fixed order across recompositions.
 */
package com.next.base.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

internal class `ModifierExtKt$fillMaxScale$1`(
    private val targetWidth: Int,
    private val targetHeight: Int
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(339309562)
        composer.startReplaceableGroup(-492369756)
        // The first composition stores a fresh state in this slot. Later passes get the same
        // instance back, so scale survives recomposition.
        var scaleXValue = composer.rememberedValue()
        if (scaleXValue === Composer.Empty) {
            scaleXValue = mutableFloatStateOf(1.0f)
            composer.updateRememberedValue(scaleXValue)
        }
        composer.endReplaceableGroup()
        val scaleX = scaleXValue as MutableFloatState
        composer.startReplaceableGroup(-492369756)
        var scaleYValue = composer.rememberedValue()
        if (scaleYValue === Composer.Empty) {
            scaleYValue = mutableFloatStateOf(1.0f)
            composer.updateRememberedValue(scaleYValue)
        }
        composer.endReplaceableGroup()
        val scaleY = scaleYValue as MutableFloatState
        // Reading floatValue here subscribes this composition to both states.
        val scaledModifier = modifier.fillMaxSize().scale(scaleX.floatValue, scaleY.floatValue)
        // The listener is rebuilt only when a key changes: a new target size or new state instances.
        val keys = arrayOf<Any?>(targetWidth, targetHeight, scaleX, scaleY)
        // The keys are combined with a non-short-circuit or. That way composer.changed runs for
        // every key, and each key's stored value stays in step.
        composer.startReplaceableGroup(-568225417)
        var invalid = false
        for (key in keys) {
            invalid = invalid or composer.changed(key)
        }
        var sizeListener = composer.rememberedValue()
        if (invalid || sizeListener === Composer.Empty) {
            sizeListener = `ModifierExtKt$fillMaxScale$1$1$1`(scaleX, scaleY, targetWidth, targetHeight)
            composer.updateRememberedValue(sizeListener)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val result = scaledModifier.onSizeChanged(sizeListener as (IntSize) -> Unit)
        composer.endReplaceableGroup()
        return result
    }
}
