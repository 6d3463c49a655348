/*
 * Lays out three figures from one GuildWeeklyStats value inside a fixed 66.dp row.
 * Arrangement.spacedBy(12.dp) puts 12.dp between every child, dividers included, and each column's
 * weight(1f) splits the remaining width equally. Each column stacks a centred label, capped at two
 * lines, above its value, drawn at valueStyle's size and weight 650. The two money figures are
 * built the same way, while the host count is plain text.
 */
package com.next.feature.main.me.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.stringRes
import com.next.lovey.R
import kotlin.reflect.appColors
import kotlin.reflect.appTypography
import app.data.response.GuildWeeklyStats

// Weekly host revenue, commission and active host count side by side, separated by dividers.
internal val userProfileCardContent: @Composable (GuildWeeklyStats) -> Unit = { statistics ->
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(66.dp),
    ) {
        // The dividers are unweighted, so with five children and four 12.dp gaps each column gets
        // (width − 48.dp − 2.dp) / 3; on a 350.dp row that is 100.dp.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f),
        ) {
            // maxLines = 2 limits how far a long label can grow inside the 66.dp row, and the 2.dp
            // horizontal padding keeps wrapped text off the dividers.
            Text(
                text = stringRes(R.string.common_weekly_host_revenue),
                style = appTypography().labelStyle.copy(
                    color = appColors().textSecondary,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(horizontal = 2.dp),
                maxLines = 2,
            )
            WeightSpacer(1f)
            // hostRevenue is appended as it is, with no formatting in this code, so the stats
            // value is shown verbatim before the suffix.
            val text = buildAnnotatedString {
                append(statistics.hostRevenue)
                // Only the " $" suffix gets the 16.sp, weight-300, secondary-colour span, so the
                // amount keeps the bolder primary style passed to AutoResizedText; revenue "120"
                // reads as "120 $" with a lighter dollar sign.
                withStyle(
                    SpanStyle(
                        color = appColors().textSecondary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(300)
                    )
                ) {
                    append(" $")
                }
            }
            // The whole annotated string is passed, so the suffix's own span styling travels with
            // the number.
            AutoResizedText(
                text = text,
                fontSize = appTypography().valueStyle.fontSize,
                fontWeight = FontWeight(650),
                color = appColors().textPrimary,
            )
        }
        // Alpha 0.3f dims the theme divider colour, and the 42.dp height leaves 12.dp clear above
        // and below inside the 66.dp row when centred.
        VerticalDivider(
            color = appColors().divider.copy(alpha = 0.3f),
            thickness = 1.dp,
            modifier = Modifier.align(Alignment.CenterVertically).height(42.dp),
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringRes(R.string.common_weekly_commission),
                style = appTypography().labelStyle.copy(
                    color = appColors().textSecondary,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(horizontal = 2.dp),
                maxLines = 2,
            )
            WeightSpacer(1f)

            // Commission follows the same suffix pattern, so both money figures render alike apart
            // from their value.
            val commission = buildAnnotatedString {
                append(statistics.commission)
                withStyle(
                    SpanStyle(
                        color = appColors().textSecondary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(300)
                    )
                ) {
                    append(" $")
                }
            }
            AutoResizedText(
                text = commission,
                fontSize = appTypography().valueStyle.fontSize,
                fontWeight = FontWeight(650),
                color = appColors().textPrimary,
            )
        }
        VerticalDivider(
            color = appColors().divider.copy(alpha = 0.3f),
            thickness = 1.dp,
            modifier = Modifier.align(Alignment.CenterVertically).height(42.dp),
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringRes(R.string.common_weekly_active_hosts),
                style = appTypography().labelStyle.copy(
                    color = appColors().textSecondary,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(horizontal = 2.dp),
                maxLines = 2,
            )
            WeightSpacer(1f)
            // activeHosts is converted with toString and gets no " $" suffix, because it is a
            // count rather than an amount.
            AutoResizedText(
                text = statistics.activeHosts.toString(),
                fontSize = appTypography().valueStyle.fontSize,
                fontWeight = FontWeight(650),
                color = appColors().textPrimary,
            )
        }
    }
}
