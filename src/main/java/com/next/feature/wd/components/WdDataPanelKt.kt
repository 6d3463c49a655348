/*
 * Draws a 170.dp amount-entry card built from two layers in one Box: a bordered white row showing
 * current and frozen diamond counts, and a 96.dp header band drawn over its top. The header holds
 * the exchange-rate tip and an input row with a diamond icon, a text field whose width follows its
 * measured text, and the balance converted at the rate. The panel keeps no input state of its own:
 * the field shows whatever diamonds is passed, each edit goes out through onAmountChange, and the
 * caller passes the new value back in. shakeState lets the caller shake the whole input row.
 */
package com.next.feature.wd.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.ShakeState
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.horizontalSpacerInRow
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.shakable
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.feature.design.compose.AppTextField
import com.next.lovey.R
import app.props.ExchangeRate
import com.next.app.frame.base.ext.Res
import resource.resString
import com.next.base.ui.compose.AppTheme
import units.toSp as dpToSp
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * diamonds drives the text field and its width. balance drives both the converted value and the
 * field's text colour. currentDiamonds and frozenDiamonds are only displayed, and frozenDiamonds
 * shows 0 when the caller omits it.
 */
@Composable
fun WdDataPanel(
    modifier: Modifier = Modifier,
    diamonds: Int,
    balance: Long,
    currentDiamonds: Long,
    frozenDiamonds: Long = 0,
    exchangeRate: ExchangeRate,
    shakeState: ShakeState,
    onAmountChange: (String) -> Unit,
) {
    // Box draws its children in declaration order, so the header Column declared after the Row is
    // painted on top of it. The Row fills the full 170.dp and pads its top by 96.dp so its content
    // starts below the header.
    Box(modifier = modifier
        .fillMaxWidth()
        .height(170.dp)
        ) {

        // This id must match the map key below; every appendInlineContent call in this panel uses
        // it to place the same diamond icon.
        val inlineContentId = "diamond"
        val inlineContent =
            mapOf(
                inlineContentId to
                    InlineTextContent(
                        Placeholder(
                            width = 16.dp.dpToSp(),
                            height = 16.dp.dpToSp(),
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        ),
                    ) {
                        // Color.Unspecified turns tinting off, so the drawable keeps its own
                        // colours.
                        Icon(
                            painter = painterResource(R.drawable.icon_reward_diamond),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color.Unspecified,
                        )
                    },
            )
        Row(
            modifier =
                Modifier
                    .fillMaxSize()
                    .border(1.dp, AppTheme.colors.borderColor, RoundedCornerShape(12.dp))
                    .background(color = colorResource(R.color.white), RoundedCornerShape(12.dp))
                    .padding(top = 96.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both columns take weight 1f, so they split the row width equally on either side of
            // the divider.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
            ) {
                AutoResizedText(
                    text = stringResource(R.string.wd_current_diamonds),
                    fontSize = AppTheme.typography.text12Medium.fontSize,
                    color = AppTheme.colors.labelColor,
                    fontWeight = FontWeight(400),
                    maxLines = 1,
                )
                verticalSpacer(4.dp)
                Text(
                    buildAnnotatedString {
                        appendInlineContent(id = inlineContentId)
                        // A no-break space joins the icon and the number so the pair stays
                        // together. For example, a currentDiamonds of 1200 is shown as the icon
                        // followed by "1200".
                        append("\u00A0$currentDiamonds")
                    },
                    maxLines = 1,
                    inlineContent = inlineContent,
                    style =
                        AppTheme.typography.text16Medium.copy(
                            color = AppTheme.colors.valueColor,
                            fontWeight = FontWeight(400),
                        ),
                )
            }
            // The divider is only 18.dp tall; the Row's CenterVertically places it midway between
            // the two columns.
            VerticalDivider(modifier = Modifier.height(18.dp))
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
            ) {
                AutoResizedText(
                    text = stringResource(R.string.wd_frozen_funds),
                    fontSize = AppTheme.typography.text12Medium.fontSize,
                    color = AppTheme.colors.labelColor,
                    fontWeight = FontWeight(400),
                    maxLines = 1,
                )
                verticalSpacer(4.dp)
                Text(
                    buildAnnotatedString {
                        appendInlineContent(id = inlineContentId)
                        append("\u00A0$frozenDiamonds")
                    },
                    maxLines = 1,
                    inlineContent = inlineContent,
                    style =
                        AppTheme.typography.text16Medium.copy(
                            color = AppTheme.colors.valueColor,
                            fontWeight = FontWeight(400),
                        ),
                )
            }
        }
        // The height matches the Row's 96.dp top padding, so the band covers exactly the padded
        // area. SpaceBetween pins the tip row to the top and the input row to the bottom, inside
        // padding of 12.dp horizontally and 16.dp vertically.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(
                        brush = Brush.verticalGradient(AppTheme.colors.whiteBackground),
                        shape = RoundedCornerShape(12.dp),
                    ).padding(12.dp, 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.wd_amount),
                    style = AppTheme.typography.text14Medium,
                    color = AppTheme.colors.textColor,
                )

                Text(
                    buildAnnotatedString {
                        appendInlineContent(id = inlineContentId)
                        // The backslash makes the dollar sign literal instead of starting a string
                        // template. For example, sourceQuantity 100 and targetQuantity 500 give "
                        // : desc = 100 : $5", with the icon placed before it.
                        val diamondAmountTip =
                            " : ${exchangeRate.desc} = ${exchangeRate.sourceQuantity} : \$${exchangeRate.targetQuantity / 100}"
                        append(diamondAmountTip)
                    },
                    color = AppTheme.colors.textColor,
                    fontSize = AppTheme.typography.text16Medium.fontSize,
                    fontWeight = FontWeight(300),
                    maxLines = 1,
                    inlineContent = inlineContent,
                )
            }
            // shakable sits on the whole Row, so the icon, the field and the converted value all
            // move together.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .shakable(shakeState),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val density = LocalDensity.current
                val textMeasurer = rememberTextMeasurer()
                // This string is used only to measure width. When diamonds is 0, the
                // at-least-amount text is measured so the empty field still gets a usable width;
                // the field itself shows "" in that case. The value is rebuilt only when diamonds
                // changes.
                val displayText =
                    remember(diamonds) {
                        derivedStateOf {
                            diamonds.let { if (it == 0) resString(R.string.wd_at_least_amount) else it.toString() }
                        }
                    }
                // Input width follows the measured text width, never narrower than 15.dp
                val inputTextWidth =
                    remember(displayText.value) {
                        // The text is measured at 20.sp and the pixel width is converted through
                        // density. For example, 60 px at a density of 3 gives 20.dp. The remember
                        // key means measuring happens again only when the displayed text changes.
                        val measuredWidth =
                            with(density) {
                                textMeasurer
                                    .measure(displayText.value, style = TextStyle(fontSize = 20.sp), density = density)
                                    .size.width
                                    .toDp()
                            }
                        maxOf(measuredWidth, 15.dp)
                    }
                Image(
                    painter = painterResource(R.drawable.icon_reward_diamond),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(24.dp),
                )
                horizontalSpacer(4.dp)
                AppTextField(
                    value = if (diamonds == 0) "" else diamonds.toString(),
                    onValueChange = onAmountChange,
                    modifier =
                        Modifier
                            .width(inputTextWidth)
                            .drawBehind {
                                // Draws a line along the field's bottom edge across its full
                                // measured width, behind the text.
                                drawLine(
                                    color = Color(Res.getColor(R.color.color_white_100)),
                                    start = Offset(0f, size.height),
                                    end = Offset(size.width, size.height),
                                )
                            },
                    decorationBox = { innerTextField ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center,
                            modifier = Modifier,
                        ) {
                            // The decorationBox wraps the editable text in a Row that centres it
                            // within the width set above.
                            innerTextField.invoke()
                        }
                    },
                    maxLines = 1,
                    fontSize = AppTheme.typography.text18Medium.fontSize,
                    textColor = if (balance < 50000) AppTheme.colors.error else AppTheme.colors.textColor,
                    imeAction = ImeAction.None,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    cursorBrush = SolidColor(AppTheme.colors.textColor),
                )

                horizontalSpacer(1.dp)
                Text(
                    "0,000",
                    style =
                        AppTheme.typography.text18Medium.copy(
                            fontWeight = FontWeight(700),
                        ),
                    color = AppTheme.colors.textColor,
                )
                horizontalSpacerInRow(1f)
                // The converted value is balance times rate, divided by 100. For example, a
                // balance of 50000 at a rate of 0.5 gives 250.0, which is shown as "250".
                val amount = (balance * exchangeRate.rate / 100).formatAmount()
                // Shows "=" followed by the rate's desc, a space and the formatted amount.
                Text(
                    "=${exchangeRate.desc} " + amount,
                    style =
                        AppTheme.typography.text18Medium.copy(
                            fontWeight = FontWeight(700),
                        ),
                    color = AppTheme.colors.textColor,
                )
            }
        }
    }
}

/**
 * Going through toString gives BigDecimal the float's short decimal text rather than its exact
 * binary value. The value is rounded half-up to 2 places, then trailing zeros are stripped. For
 * example, 12.345f gives "12.35" and 250.0f gives "250". toPlainString is needed because
 * stripTrailingZeros turns 250.00 into 2.5E+2. NaN or infinite values make the BigDecimal
 * constructor throw NumberFormatException.
 */
fun Float.formatAmount(): String = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
