/*
 * Wraps one image element as an inline-content body that draws it through
 * RichTextParser.RenderImage, unless the change flags and the composer show the draw can be
 * skipped.
 */
package com.next.base.ui.util.richtext

import androidx.compose.runtime.Composer

/**
 * Inline content that renders an image element, skipped when nothing changed.
 */
internal class InlineTextContentLambda(
    private val element: RichTextElement.ImageElement
) : (String, Composer, Int) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") id: String,
        __composer: Composer,
        __changed: Int
    ) {
        if ((__changed and 0x51) == 16 && __composer.Fg()) {
            __composer.a0X()
        } else {
            RichTextParser.RenderImage(
                element,
                __composer,
                0b01001000
            )
        }
    }
}
