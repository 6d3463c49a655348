/*
 * Draws one record row: a minus-prefixed amount followed by an inline diamond image, the record
 * time below it, and a status icon and label pushed to the right edge. The numeric status is
 * turned into a label string, drawable and color just once for each info value. The icon and the
 * label both take that result, so they always agree. A dark-mode preview at the end shows the row
 * with a sample record.
 */
package com.next.feature.wd.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalMyColors
import com.next.base.ui.compose.LocalMyTypography
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.data.model.wallet.WdStatus
import com.next.feature.design.compose.appBackground
import com.next.lovey.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.random.Random

import app.props.WdRecordInfo
import units.toSp

@Composable
fun WdRecordInfoEntry(
    modifier: Modifier = Modifier,
    info : WdRecordInfo
) {
    // These colors are read here, outside remember, because remember's calculation block cannot
    // make composable reads such as CompositionLocal.current.
    val textColorProcess = LocalMyColors.current.processingColor
    val textColorSuccess = LocalMyColors.current.successColor
    val textColorFailure = LocalMyColors.current.failureColor

    // The result is cached and only worked out again when info changes. For example, statusInt 2
    // gives the failure string, icon and color, while 0, 3 or -1 all fall into the in-review
    // branch.
    val (textID,iconResID,textColor) =  remember(info) {
        // unknown status codes are shown as in review
        val status = when (info.statusInt) {
            1 -> WdStatus.WD_STATUS_SUCCESS
            2 -> WdStatus.WD_STATUS_FAILED
            else -> WdStatus.WD_STATUS_IN_REVIEW
        }
        // Every branch yields a Triple in the same order (string id, drawable id, color), which
        // the destructuring above depends on.
        when (status) {
            WdStatus.WD_STATUS_IN_REVIEW -> {
                Triple(
                    R.string.wd_processing,
                    R.drawable.wd_processing,
                    textColorProcess
                )
            }
            WdStatus.WD_STATUS_SUCCESS -> {
                Triple(
                    R.string.wd_success,
                    R.drawable.wd_success,
                    textColorSuccess
                )
            }

            WdStatus.WD_STATUS_FAILED -> {
                Triple(
                    R.string.wd_failure,
                    R.drawable.wd_failure,
                    textColorFailure
                )
            }
        }
    }


    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        Column {
            Text(
                text = buildAnnotatedString {
                    // With amount 5000 this shows "-5000".
                    append("-${info.amount}")
                    // A non-breaking space keeps the number and the diamond together when the text
                    // wraps.
                    append("\u00a0")
                    // This id must match the key in the inlineContent map, or no image is drawn in
                    // the placeholder.
                    appendInlineContent("diamond")
                },
                inlineContent = mapOf("diamond" to InlineTextContent(
                    placeholder = Placeholder(
                        width = 20.dp.toSp(),
                        height = 20.dp.toSp(),
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    ),
                    children = {
                        androidx.compose.foundation.Image(painterResource(R.drawable.design_icon_diamond), "diamond")
                    }
                )),
                style = LocalMyTypography.current.titleSmall.copy(
                    fontWeight = FontWeight(500)
                ),
                color = LocalMyColors.current.textPrimary
            )  // wd $$
            VerticalSpacer(4.dp)
            // info.time is in seconds and is multiplied by 1000 to give the milliseconds Date
            // expects, so 1 becomes Date(1000). Locale.US fixes the digits, but the time zone is
            // the device default.
            Text(
                text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(Date(info.time * 1000)), // 转换为毫秒
                style = LocalMyTypography.current.bodySmall.copy(
                    fontWeight = FontWeight(400)
                ),
                color = LocalMyColors.current.textSecondary
            ) // wd 时间
        }
        // Takes up all the spare width, so the status group sits at the right edge.
        WeightSpacer(1.0f)

        // The content description uses the same string as the visible label.
        Icon(
            painter = painterResource(iconResID),
            contentDescription = stringResource(textID),
            tint = textColor,
            modifier = Modifier.size(20.dp)
        )
        HorizontalSpacer(4.dp)
        // The label is capped at 85dp, so a long translated status cannot squeeze the amount
        // column.
        AutoResizedText(
            text = stringResource(textID),
            modifier = Modifier.widthIn(
                max = 85.dp
            ),
            color = textColor,
            style = LocalMyTypography.current.bodySmall.copy(
                fontWeight = FontWeight(400),
            )
        )

    }
}

@Preview(
    name = "广告奖励记录预览 - 深色模式",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun Preview(){
    // The app background gives the dark preview its real backdrop.
    Column(modifier = Modifier.appBackground()) {
        WdRecordInfoEntry(
            info = WdRecordInfo(
                amount=5000,
                time= System.currentTimeMillis()/1000,
            statusInt = Random.nextInt(0,2),
            _id ="1"
        ))
    }
}
