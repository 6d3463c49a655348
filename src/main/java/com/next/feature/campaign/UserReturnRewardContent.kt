/*
 * Composable body of the return-reward dialog. It shows a fixed-width banner image above a
 * centered column holding a welcome heading, a message and a confirm button. In the message, the
 * placeholder is replaced by the coin amount in a highlight color. The dialog class supplies the
 * reward and a confirm callback, and content defaults to a string resource expected to contain the
 * placeholder.
 */
package com.next.feature.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reward.ReturnRewardInfo
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.feature.design.compose.PrimaryButton
import com.next.lovey.R

@Composable
fun UserReturnRewardContent(
    userName: ReturnRewardInfo,
    onConfirm: Function0<Unit> = {},
    content: String = stringResource(R.string.user_recall_text),
) {
    Column {

        Image(
            painterResource(R.drawable.icon_user_recall),
            contentDescription = "user recall",
            modifier = Modifier.width(319.dp)
        )

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                stringResource(R.string.user_recall_welcome_back),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )

            verticalSpacer(18.dp)
            // The coin amount is highlighted in place of the %1$s placeholder
            val texts = content.split("%1\$s")
            // Content needs at least one %1$s: with none, texts has a single element and texts[1]
            // throws IndexOutOfBoundsException, and text after a second placeholder is never
            // appended. For example, "You got %1$s coins" splits into ["You got ", " coins"], so a
            // reward of "50" renders white "You got " followed by gold "50 coins".
            val annotatedString = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.color_white_100),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(texts[0])
                }
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.color_FED676),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    // The text after the placeholder goes into the same span, so it takes the
                    // highlight color along with the amount.
                    append(userName.coinReward + texts[1])
                }
            }
            Text(
                text = annotatedString
            )

            verticalSpacer(18.dp)
            // The click only forwards to onConfirm, so closing the dialog is left to whoever
            // supplies the callback.
            PrimaryButton.LagerText(stringResource(R.string.common_ok), true) {
               onConfirm.invoke()
            }
            verticalSpacer(30.dp)
        }
    }
}
