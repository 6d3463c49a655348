/*
 * Draws the body of a dialog shown when the user's balance is too low. It stacks an optional bold
 * heading, a message that becomes tappable when a click handler is given, an optional count badge,
 * a primary button and an optional second button. Each button runs its own callback first and
 * then, when closeOnAction is true, calls onDismiss. Each optional piece is controlled by a
 * nullable parameter, and leaving it null removes that piece from the layout. A preview composable
 * at the end fills the content with sample text and empty callbacks.
 */
package com.next.feature.chat.ui.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.painterResource
import com.next.feature.design.compose.EnableMode
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.lovey.R
import textunit.nonScaledSp

/**
 * Only message, label and onDismiss are required. balance controls whether the badge appears, and
 * total only changes the badge text. hint, detail, iconRes and premiumLabel each add one element
 * when present. closeOnAction applies to both buttons together.
 */
@Composable
fun BalanceNotEnoughContent(
    message: AnnotatedString,
    hint: AnnotatedString? = null,
    balance: Int? = null,
    total: Int? = null,
    label: AnnotatedString,
    detail: AnnotatedString? = null,
    @DrawableRes iconRes: Int? = null,
    premiumLabel: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    onPremiumClick: (() -> Unit)? = null,
    onMessageClick: ((Int) -> Unit)? = null,
    closeOnAction: Boolean = true,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (hint != null) {
            // An empty or whitespace-only hint is treated like a missing one, so no heading and no
            // gap are drawn for it.
            if (hint.text.isNotBlank()) {
                Text(
                    text = hint,
                    style = TextStyle(
                        color = colorResource(R.color.color_white_100),
                        fontSize = 20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.nonScaledSp
                    ),
                )
            }
        }

        // ClickableText hands onMessageClick the character offset of the tap within message. Both
        // branches use the same style and padding, so supplying the handler changes only whether
        // the message reacts to taps.
        if (onMessageClick != null) {
            ClickableText(
                text = message,
                modifier = Modifier
                    .padding(vertical = 18.dp),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 20.nonScaledSp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.nonScaledSp
                ),
                onClick = onMessageClick
            )
        } else {
            Text(
                text = message,
                modifier = Modifier
                    .padding(vertical = 18.dp),
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 20.nonScaledSp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.nonScaledSp
                )
            )
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center
        ) {
            // Badge with the remaining count, shown above the primary button
            if (balance != null && balance > 0) {
                // fillMaxWidth followed by wrapContentWidth(End) pushes the badge to the right
                // edge. The 9dp offset moves where it is drawn without changing the space it
                // takes, so it reaches down into the area of the button below.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.End)
                        .offset(y = 9.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The badge is always 50 by 20dp, whatever the length of the text inside it.
                    Box(
                        modifier = Modifier
                            .width(50.dp)
                            .height(20.dp)
                            .background(
                                color = colorResource(R.color.color_F63E65),
                                RoundedCornerShape(15.dp)
                            )
                            .padding(start = 8.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // With balance 3 and total 10 this reads "3/10", and with total null it
                        // reads "3". A balance of 0 or less never reaches this point because the
                        // check above hides the whole badge.
                        Text(
                            if (total != null) "$balance/$total" else "$balance",
                            style = TextStyle(
                                color = colorResource(R.color.color_white_100),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }

            // remember is keyed on all three inputs, so the click lambda is rebuilt only when one
            // of them changes. Without those keys, a stale lambda would keep calling old
            // callbacks.
            PrimaryGradientButton.ButtonContent(
                onClick = remember(onPrimaryClick, closeOnAction, onDismiss) {
                    {
                        // The callback runs before onDismiss. If onPrimaryClick is null and
                        // closeOnAction is true, the button only dismisses. If closeOnAction is
                        // false, it only runs the callback.
                        onPrimaryClick?.invoke()
                        if (closeOnAction) {
                            onDismiss()
                        }
                    }
                },
                enableMode = EnableMode.Purple, height = 56f
            ) {
                // The spacer is added only together with the icon, so the label is not pushed
                // sideways when there is no icon.
                if (iconRes != null) {
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp)
                    )
                    horizontalSpacer(6f)
                }
                Text(
                    text = label,
                    color = colorResource(R.color.color_white_100),
                    fontSize = 20.nonScaledSp
                )
                // detail is shown after the label in a smaller, dimmer style.
                if (detail != null) {
                    horizontalSpacer(6f)
                    Text(
                        text = buildAnnotatedString {
                            // withStyle wraps the appended detail, so strikethrough is added
                            // across all of it while any spans detail already carries are kept.
                            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                append(detail)
                            }
                        },
                        color = colorResource(R.color.color_white_80),
                        fontSize = 14.nonScaledSp
                    )
                }
            }

            // A null, empty or blank premiumLabel hides both the second button and the 16dp space
            // above it. The check also smart-casts premiumLabel to String for the call below.
            if (!premiumLabel.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(16.dp))
                PrimaryGradientButton.SmallText(
                    text = premiumLabel,
                    enableMode = EnableMode.Premium,
                    onClick = remember(onPremiumClick, closeOnAction, onDismiss) {
                        {
                            // This follows the same order as the primary button: the premium
                            // callback runs first, then onDismiss if closeOnAction is true.
                            onPremiumClick?.invoke()
                            if (closeOnAction) {
                                onDismiss()
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows the layout on a dark background with every callback left empty, so taps in the preview do
 * nothing. Passing onMessageClick selects the ClickableText branch.
 */
@Preview()
@Composable
private fun test01() {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.color_333333))
    ) {
        // The newline splits the heading onto two centred lines.
        val title = buildAnnotatedString { append("Insufficient\nBalance") }
        val content = buildAnnotatedString {
            append("Your balance is not enough,please recharge or go premium. \n")
            // Only this second part of the message gets a lighter color and a 14sp size. The first
            // part keeps the 20sp style set by the message Text.
            withStyle(
                SpanStyle(
                    color = colorResource(R.color.color_DCD0FE),
                    fontSize = 14.sp
                )
            ) {
                append("Message price: N-coin 3/time Premium: 1000 Free times per day")
            }
        }

        val topup = buildAnnotatedString { append("Topup") }

        BalanceNotEnoughContent(
            message = content,
            hint = title,
            label = topup,
            premiumLabel = "Go Premium",
            onPrimaryClick = {

            },
            onMessageClick = {

            }, onPremiumClick = {

            },
            onDismiss = {

            }
        )
    }
}
