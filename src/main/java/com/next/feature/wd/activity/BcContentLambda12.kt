/*
 * Draws a warning as a single Text. A warning icon is placed inline ahead of a formatted string
 * resource, which is given the fixed argument "PUNB/UCBA". The text colour comes from the
 * appColors theme tokens.
 */
package com.next.feature.wd.activity

import app.layout.padding.ColorTokens
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.formattedStringResource
import dimens.dpToSp

internal class BcContentLambda12(
    private val textStyle: TextStyle,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Returning here keeps the content emitted earlier when the composer reports it can skip.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        composer.startReplaceableGroup(476383191)
        val builder = AnnotatedString.Builder()
        // The "error" key must match the key in the inlineContent map below, or no icon is drawn
        // in its place.
        builder.appendInlineContent("error")
        builder.append(" ")
        val message =
                formattedStringResource(
                com.next.lovey.R.string.wd_bank_is_not_supported,
                arrayOf<Any>("PUNB/UCBA"),
                composer)
        builder.append(message)
        val annotatedString = builder.toAnnotatedString()
        composer.endReplaceableGroup()

        Text(
                text = annotatedString,
                inlineContent = mapOf(
                "error" to InlineTextContent(
                        Placeholder(
                                dpToSp(18, composer),
                                dpToSp(17, composer),
                                PlaceholderVerticalAlign.TextCenter)) {
                    Icon(Icons.Filled.Warning, contentDescription = null)
                }),
                style = textStyle.copy(color = (composer.consume(appColors) as ColorTokens).textColor))
    }
}
