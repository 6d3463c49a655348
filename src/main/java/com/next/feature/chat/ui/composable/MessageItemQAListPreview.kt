/*
 * Shows level 2 and level 3 question lists, built from fixed sample data, together in the IDE
 * preview. Each sample is a QAListMessageContent with "en"-only text, passed straight to
 * QAListLevel2 or QAListLevel3, which skips the type mapping in MessageItemQAList. The two lists
 * are stacked and centred on a solid background, and their click handlers do nothing.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.next.feature.design.compose.solidBackground
import app.im.message.QAListMessageContent

/**
 * Private, so it serves only as a design-time preview and is not called elsewhere in this file's
 * package.
 */
@Preview
@Composable
private fun Preview() {
    // Title and subtitle have only "en" keys. This matches the preview language QAListLevel2
    // forces through LocalInspectionMode, so both lines resolve and are drawn. The five items
    // become the five "?" rows.
    val level2Data = QAListMessageContent(
        1,
        qaType = 2,
        title = mapOf("en" to "Payment not going through?"),
        subTitle = mapOf("en" to "Take a look at our [FAQs] for quick answers. Still stuck? Our support team is here to help!"),
        qaList = listOf(
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "Google Play"),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "Bank Card"),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "STC Pay"),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "Yee Play"),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "Other common issues"),
                itemType = 3
            ),
        ),
    )

    // No title or subtitle is set because QAListLevel3 never draws them. The seven items give
    // seven dotted rows with six dividers between them, plus a "next page" row if hasMore is set.
    val level3Data = QAListMessageContent(
        1,
        qaType = 3,
        qaList = listOf(
            QAListMessageContent.QAItem(
                localizedContent = mapOf(
                    "en" to "Why can’t I complete payment with my bank card?"
                ),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf(
                    "en" to "My card details are correct, but payment still fails?"
                ),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf(
                    "en" to "What should I do if I see “Payment declined” or “Transaction failed”?"
                ),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "Why didn’t I receive the verification code?"),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "What should I do if the code still doesn’t arrive?"),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "Can I skip email verification and pay directly?"),
                itemType = 3
            ),
            QAListMessageContent.QAItem(
                localizedContent = mapOf("en" to "Other common issues"),
                itemType = 3
            ),
        ),
    )

    // spacedBy with CenterVertically puts a 14dp gap between the two cards and centres the pair
    // vertically in the full-size preview.
    Column(
        modifier = Modifier.fillMaxSize().solidBackground(),
        verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty lambdas override the default callback, so taps in the preview trigger nothing.
        QAListLevel2(level2Data) { _, _, _ -> }
        QAListLevel3(level3Data) { _, _, _ -> }
    }
}
