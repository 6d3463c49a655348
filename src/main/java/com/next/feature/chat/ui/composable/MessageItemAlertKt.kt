/*
 * Renders an alert card for an ActivityMapMessage, showing the entry chosen for the current user
 * id. A title comes first, followed by up to four labelled rows: call time, violation reason,
 * punishment and suggestion. Each row appears only when its getter returns non-null. Every row
 * follows one pattern: a label in the label color, a space, then the value. The punishment row
 * also adds an inline diamond icon.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.feature.chat.ext.UserIdChecker
import com.next.lovey.R

import app.im.message.ActivityMapMessage
import resource.asString
import richtext.appendSpace
import units.toTextUnit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun MessageItemAlert(message: ActivityMapMessage) {
    // Returns before any layout when there is no entry for this user, so nothing is drawn.
    val alert = message.activityFor(UserIdChecker.getCommonRepoValue()) ?: return
    // The first horizontal padding is an outer margin. Clip and background then shape only the
    // inset area, and the second padding insets the content inside the rounded card.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(LocalAppColors.current.cardBackground)
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // spacedBy puts 14dp only between rows that are actually emitted, so skipped null fields
        // leave no gaps.
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text(
                text = R.string.alert_dialog_title.asString(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp, bottom = 6.dp),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.title
            )
            val labelStyle = SpanStyle(color = LocalAppColors.current.textLabel)
            // This id must match both the map key below and the appendInlineContent call in the
            // punishment row. The map is passed only to that row's Text.
            val diamondIconId = "icon"
            // The placeholder reserves a 20 by 20 dp slot, converted to text units and centered on
            // the text line. The icon is drawn into that slot with a fixed red tint.
            val inlineContentMap = mapOf(
                diamondIconId to InlineTextContent(
                    placeholder = Placeholder(
                        width = 20.dp.toTextUnit(),
                        height = 20.dp.toTextUnit(),
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // Inlined composable for the icon
                    androidx.compose.material3.Icon(
                        painterResource(R.drawable.ic_diamond),
                        contentDescription = R.string.gift_item_diamond.asString(),
                        tint = Color(0xFFE90000)
                    )
                }
            )

            alert.getCallTime()?.let { time ->
                Text(
                    text = buildAnnotatedString {
                        withStyle(labelStyle) {
                            append(R.string.alert_dialog_call_time.asString())
                        }
                        appendSpace()
                        // The call time is taken as seconds and scaled to milliseconds for Date,
                        // so 1700000000 becomes 1700000000000. It is then formatted with the
                        // device's default locale and time zone.
                        append(
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()
                            ).format(Date(time * 1000))
                        )
                    },
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body
                )
            }

            alert.getViolationReason()?.let {
                Text(
                    text = buildAnnotatedString {
                        withStyle(labelStyle) {
                            append(R.string.alert_dialog_violation_reason.asString())
                        }
                        appendSpace()
                        // The violation reason string is appended unchanged after the label and
                        // space.
                        append(it)
                    },
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body
                )
            }

            alert.getPunishment()?.let { punishment ->
                Text(
                    buildAnnotatedString {
                        // 先追加 label
                        withStyle(labelStyle) {
                            append(R.string.alert_dialog_punishment.asString())
                        }
                        appendSpace()
                        // A minus sign goes before the punishment value, so 50 shows as -50,
                        // followed by a space and the diamond icon.
                        append("-$punishment")
                        appendSpace()
                        // Inserts the 20dp diamond slot defined in inlineContentMap under the same
                        // id.
                        appendInlineContent(diamondIconId)

                    },
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body,
                    inlineContent = inlineContentMap
                )
            }

            alert.getSuggestion()?.let {
                Text(
                    text = buildAnnotatedString {
                        withStyle(labelStyle) {
                            append(R.string.alert_dialog_suggestion.asString())
                        }
                        appendSpace()
                        // The suggestion row uses the same label, space and value layout and is
                        // the last row in the card.
                        append(it)
                    },
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body
                )
            }

        }
    }
}
