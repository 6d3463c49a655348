// Java-callable forms of the rich text values for RichTextParser.java (Color, TextUnit and Dp are Kotlin value classes that Java cannot build or read), and the inline image it draws.
@file:JvmName("RichTextSpans")

package com.next.base.ui.util.richtext

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.image.glide.GlideAsyncImageWithResources

/** A markup style from an ARGB colour and a size in sp; null leaves that field unset. */
fun elementStyle(argb: Int?, sizeSp: Float?): ElementStyle = ElementStyle(argb?.let { Color(it) }, sizeSp?.sp)

fun textElement(text: String, style: ElementStyle): RichTextElement =
    RichTextElement.TextElement(text, style.color, style.fontSize)

fun imageElement(key: String, drawable: Drawable?, url: String?, contentDescription: String?, sizeDp: Float): RichTextElement.ImageElement =
    RichTextElement.ImageElement(key, drawable, url, contentDescription, sizeDp.dp)

/** The size value the markup gives, else fallback. */
fun imageSize(style: ElementStyle, fallback: Float): Float = style.fontSize?.value ?: fallback

fun requestedSize(element: RichTextElement.ImageElement): Float = element.requestedSize.value

/** The markup's colour and size, each falling back to defaultStyle's. */
fun spanStyle(style: ElementStyle, defaultStyle: SpanStyle): SpanStyle =
    SpanStyle(color = style.color ?: defaultStyle.color, fontSize = style.fontSize ?: defaultStyle.fontSize)

/** A square placeholder of size sp, centred on the text line, that draws the image. */
fun inlineImage(element: RichTextElement.ImageElement, size: Float): InlineTextContent =
    InlineTextContent(Placeholder(size.sp, size.sp, PlaceholderVerticalAlign.TextCenter)) { RenderImage(element) }

/** Draws an inline image from the drawable if present, otherwise from the url. */
@Composable
fun RenderImage(element: RichTextElement.ImageElement) {
    val model: Any = element.drawable ?: element.url ?: return
    GlideAsyncImageWithResources(model, null, element.contentDescription, Modifier.size(element.requestedSize))
}
