package com.next.base.ui.util.richtext

import androidx.compose.runtime.Composer

/**
 * Restart lambda that runs RenderImage again for the same image element.
 */
internal class RenderImageLambda(
    private val image: RichTextParser,
    private val element: RichTextElement.Image,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(__composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        // The lowest bit of the saved flags is forced on before bcx, so 0b0110 becomes 0b0111.
        val __changed = C35.cs.bcx(changedFlags or 0b0001)
        image.RenderImage(element, __composer, __changed)
    }
}
