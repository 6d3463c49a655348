/*
 * Draws a single Text for a non-empty string, colored with the app's onSurface color, in the given
 * style or, if none is given, a style derived from the app typography's body. It skips when the
 * composer allows it and the masked changed flags equal 2.
 */
package com.next.app

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import kotlin.jvm.internal.Lambda

internal class TextItemTextLambda(
    private val text: String?,
    private val style: TextStyle?,
    private val parentChanged: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the composer allows skipping and the masked flags equal 2.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null or empty text emits nothing at all.
            if (!text.isNullOrEmpty()) {
                val modifier = SizeKt.wO(Modifier)
                val color = composer.consume(LocalAppColors).onSurface
                composer.startReplaceableGroup(1908178930)
                var textStyle = style
                // With no style supplied, the body typography is read inside its own replaceable
                // group, so this conditional composable read stays balanced across recompositions.
                if (textStyle == null) {
                    val body = composer.consume(LocalAppTypography).body
                    textStyle = TextStyle.dA(
                        0, 16252927, 0L, 0L, 0L, 0L, null,
                        androidx.compose.ui.text.aix_2(), body, null, null, null, null, null
                    )
                }
                composer.endReplaceableGroup()
                // The flag argument is ((parentChanged shr 3) and 0xE) or 0x30; for example,
                // parentChanged 20 gives 2, then 2, then 0x32.
                Text(
                    text,
                    modifier,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    parentChanged shr 3 and 0xE or 0x30,
                    0,
                    65528
                )
            }
        }
    }
}
