/*
 * Renders a DefaultIndicatorItem from two integer arguments, passing two color resources and a
 * remembered check of whether the integers are equal, and skips the work when neither argument
 * changed.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.runtime.Composer
import com.next.base.ui.compose.colorResource
import com.next.feature.design.compose.DefaultIndicatorItem
import com.next.lovey.R

internal object ComposableSingletonsCoinDetailFragment1 : (Int, Int, Composer, Int) -> Any? {
    override fun invoke(
        selectedPage: Int,
        totalCount: Int,
        composer: Composer,
        changed: Int,
    ): Any? {
        var dirty = changed
        // If the caller's flags hold no state for selectedPage, the composer compares it and
        // records the result in dirty; totalCount is handled the same way below.
        if (changed and 0xe == 0) {
            dirty = dirty or if (composer.changed(selectedPage)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(totalCount)) 32 else 16
        }
        // Skips only when the masked dirty flags match the required pattern and the composer is
        // skipping; otherwise colors and item are rebuilt.
        if (dirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val selectedColor = colorResource(R.color.color_white_100, composer, 0)
            val defaultColor = colorResource(R.color.color_white_50, composer, 0)
            val selectedKey: Any = selectedPage
            val totalKey: Any = totalCount
            // Remembered selection check, recreated when either index changes
            composer.startReplaceableGroup(511388516)
            val invalid = composer.changed(selectedKey) or composer.changed(totalKey)
            var isSelected = composer.rememberedValue()
            // A new lambda is stored on first composition (Empty) or when either key changed, so
            // the comparison captures current values.
            if (invalid || isSelected === Composer.Empty) {
                isSelected = { selectedPage == totalCount }
                composer.updateRememberedValue(isSelected)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            DefaultIndicatorItem(
                5f,
                3f,
                selectedColor,
                defaultColor,
                isSelected as () -> Boolean,
                composer,
                54,
                0,
            )
        }
        return Unit
    }
}
