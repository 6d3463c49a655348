/*
 * Renders a chat message that carries a list of questions, choosing one of three layouts from the
 * message's numeric type. MessageItemQAList maps qaTypeInt to a QAType level and hands the content
 * to the matching composable. Levels 2 and 3 copy qaList, add a built-in "next page" entry when
 * hasMore is set, and draw one clickable row per entry. Every tap goes to the shared onItemClick
 * callback with the whole message, the tapped entry and a flag that is true only for the added
 * entry. Text is looked up with a language key that is "en" in preview mode and otherwise comes
 * from UserIdChecker.getCommonRepoValue().
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.clickableWithoutIndicationPreventRapid
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.data.model.im.QAType
import com.next.feature.chat.ext.UserIdChecker
import com.next.lovey.R
import app.im.message.QAListMessageContent

@Composable
internal fun MessageItemQAList(
    content: QAListMessageContent,
    onItemClick: (QAListMessageContent, QAListMessageContent.QAMessageContent, isNextPage: Boolean) -> Unit = { _, _, _ -> }
) {
    // Only 1, 2 and 3 are recognised; any other value, such as 0 or 7, falls back to LEVEL_1.
    val level = when (content.qaTypeInt) {
        1 -> QAType.LEVEL_1
        2 -> QAType.LEVEL_2
        3 -> QAType.LEVEL_3
        else -> QAType.LEVEL_1
    }

    when (level) {
        QAType.LEVEL_1 -> {
            // QAListLevel1 emits no UI, so level 1 and every unrecognised type take up no space in
            // the chat.
            QAListLevel1()
        }
        QAType.LEVEL_2 -> {
            QAListLevel2(
                content,
                onItemClick
            )
        }
        QAType.LEVEL_3 -> {
            QAListLevel3(
                content,
                onItemClick
            )
        }
        else -> {}
    }
}

@Composable
internal fun QAListLevel1() {

}

@Composable
internal fun QAListLevel2(
    content: QAListMessageContent,
    onItemClick: (QAListMessageContent, QAListMessageContent.QAMessageContent, isNextPage: Boolean) -> Unit = { _, _, _ -> }
) {
    // Preview mode pins the language to "en" so the IDE preview does not depend on UserIdChecker.
    val isPreview = LocalInspectionMode.current
    val currentLang = if (isPreview) "en" else UserIdChecker.getCommonRepoValue()
    // Falls back to the "en" entry when the current language has no title, and then to null, which
    // skips the title Text below.
    val title = content.title[currentLang] ?: content.title["en"]
    val subTitle = content.subTitle[currentLang] ?: content.subTitle["en"]

    // An extra "next page" entry is appended when more items are available
    val allQas = content.qaList.toMutableList()
    // The added entry carries only an "en" key, filled from the chat_qa_next_page string resource.
    // It is always last, which the click handler relies on.
    if (content.hasMore) {
        allQas.add(
            QAListMessageContent.QAMessageContent(
                contentMap = mapOf("en" to stringResource(R.string.chat_qa_next_page))
            )
        )
    }

    // Padding comes before and after the background. The outer 10dp is a horizontal margin outside
    // the card, and the inner 20dp is space between the card edge and its content.
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Dynamic Title
        title?.let {
            Text(
                text = it,
                style = LocalAppTypography.current.bodyMedium.copy(
                    color = LocalAppColors.current.textPrimary,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        // Dynamic Subtitle
        subTitle?.let {
            Text(
                text = it,
                style = LocalAppTypography.current.bodySmall.copy(
                    color = LocalAppColors.current.textSecondary,
                    fontWeight = FontWeight.Light
                )
            )
        }

        for ((index, qa) in allQas.withIndex()) {
            // Row (Clickable)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .bounceClick(
                        0.95f,
                        false,
                        500,
                        onClick = {
                            val isNextPage = (index == allQas.lastIndex) && content.hasMore
                            onItemClick(content, qa, isNextPage)
                        }
                    )
                    .border(2.dp, LocalAppColors.current.primary.copy(alpha = 0.1f), RoundedCornerShape(30.dp))
                    .background(LocalAppColors.current.primary.copy(alpha = 0.05f), RoundedCornerShape(30.dp))
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Read during composition because the drawBehind lambda runs in a DrawScope, where
                // CompositionLocals such as LocalAppColors cannot be read.
                val circleColor = LocalAppColors.current.iconBackground
                // Left icon
                Text(
                    text = "?",
                    style = LocalAppTypography.current.labelMedium.copy(
                        color = LocalAppColors.current.iconContent,
                        fontWeight = FontWeight.Black,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier
                        .size(20.dp)
                        .drawBehind {
                            // Fills the 20dp box set by size() with a circle behind the glyph. The
                            // wrapContentSize() that follows lets the "?" measure at its own size
                            // and sit centred inside that circle.
                            drawCircle(color = circleColor)
                        }
                        .wrapContentSize()
                )

                horizontalSpacer(8)

                // Qa text
                Text(
                    text = qa.getLocalizedContent(currentLang),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.bodyMedium
                )
            }
        }
    }
}

@Composable
internal fun QAListLevel3(
    content: QAListMessageContent,
    onItemClick: (QAListMessageContent, QAListMessageContent.QAMessageContent, isNextPage: Boolean) -> Unit = { _, _, _ -> }
) {
    // An extra "next page" entry is appended when more items are available
    val allQas = content.qaList.toMutableList()
    if (content.hasMore) {
        allQas.add(
            QAListMessageContent.QAMessageContent(
                contentMap = mapOf("en" to stringResource(R.string.chat_qa_next_page))
            )
        )
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Unlike level 2, this layout shows no title or subtitle, only the entries.
        for ((index, qa) in allQas.withIndex()) {
            // Each entry is wrapped in its own Column so the spacers and the optional divider stay
            // grouped with its row.
            Column {
                verticalSpacer(6.dp)

                // Content (Clickable)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutIndicationPreventRapid(
                            500,
                            onClick = {
                                val isNextPage = (index == allQas.lastIndex) && content.hasMore
                                onItemClick(content, qa, isNextPage)
                            }
                        ),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 6dp dot in the primary colour marks each entry in place of level 2's "?"
                    // badge.
                    Box(
                        Modifier
                            .size(6.dp)
                            .background(LocalAppColors.current.primary, CircleShape)
                    )
                    // Qa text
                    val isPreview = LocalInspectionMode.current
                    // The language is resolved per entry here rather than once per list as in
                    // level 2. Preview mode still uses "en".
                    Text(
                        text = if (isPreview) {
                            qa.getLocalizedContent("en")
                        } else {
                            qa.getLocalizedContent(UserIdChecker.getCommonRepoValue())
                        },
                        modifier = Modifier.weight(1f),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.bodyMedium,
                    )
                    // Right icon
                    Icon(
                        imageVector = vectorResource(R.drawable.setting_ic_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = LocalAppColors.current.primary,
                    )
                }

                verticalSpacer(6.dp)

                // Separator
                if (index != allQas.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 30.dp)
                            .fillMaxWidth(),
                        color = LocalAppColors.current.divider
                    )
                }
            }
        }
    }
}
