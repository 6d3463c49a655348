/*
 * Renders one asset card showing either a coin or a diamond balance. AssetsEntryView chooses which
 * card appears from a business-access check and passes in the matching amount and click callback.
 * AssetsEntry then lets its isCoins flag drive every visual choice: gradient, title text, colors,
 * inline icon and corner artwork. Those colors come from an AssetsEntryStyle that, by default, it
 * builds from theme colors plus fixed values.
 */
package com.next.feature.main.me.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.scaleClickable
import com.next.base.ui.compose.stringResource
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import units.dpToSp

@Composable
fun AssetsEntryView(
    modifier: Modifier = Modifier,
    coins: Long,
    diamonds: Long,
    onCoinsClick: () -> Unit,
    onDiamondsClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(86.dp)
    ) {
        // When canAccessBusiness returns true, only the diamonds card is shown; otherwise only the
        // coins card, so the two balances never appear together. The diamond balance travels
        // through the parameter named coins, with isCoins set to false.
        if(BusinessUtils.canAccessBusiness()){
            AssetsEntry(
                coins = diamonds,
                isCoins = false,
                onClick = onDiamondsClick
            )
        }else {
            AssetsEntry(
                coins = coins,
                isCoins = true,
                onClick = onCoinsClick
            )

        }


    }

}


/**
 * Draws a single card for either balance. The amount always arrives in coins, and isCoins selects
 * the coin look or the diamond look.
 */
@Composable
fun AssetsEntry(
    modifier: Modifier = Modifier,
    style: AssetsEntryStyle = run {
        // The default style reads LocalAppColors during composition. Remember is keyed on all six
        // values, so a new AssetsEntryStyle is built only when one of them compares unequal.
        val coinsTitleColor = LocalAppColors.current.textPrimary
        // The coin value color and both gradients are fixed colors, so they do not follow the
        // theme.
        val coinsValueColor = Color(0xFF5E3815)
        val coinsEntryBrush = Brush.horizontalGradient(listOf(Color(0xFFFFE299), Color(0xFFFFEAB5)))
        val diamondsTitleColor = LocalAppColors.current.textSecondary
        val diamondsValueColor = LocalAppColors.current.textTertiary
        val diamondsEntryBrush = Brush.horizontalGradient(listOf(Color(0xFF8858FF), Color(0xFFA281FF)))
        remember(
            coinsTitleColor,
            coinsValueColor,
            coinsEntryBrush,
            diamondsTitleColor,
            diamondsValueColor,
            diamondsEntryBrush
        ) {
            AssetsEntryStyle(
                coinsTitleColor = coinsTitleColor,
                coinsValueColor = coinsValueColor,
                coinsEntryBrush = coinsEntryBrush,
                diamondsTitleColor = diamondsTitleColor,
                diamondsValueColor = diamondsValueColor,
                diamondsEntryBrush = diamondsEntryBrush,
            )
        }
    },
    coins: Long,
    isCoins:Boolean,
    onClick: () -> Unit
) {
    val backgroundBrush =if (isCoins){
        style.coinsEntryBrush
    }else{
        style.diamondsEntryBrush
    }
    // Clip comes before background, so the gradient is painted inside 12 dp rounded corners. The
    // card is fixed at 86 dp high to match the Row that holds it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(86.dp)
            .scaleClickable(onClick = onClick)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = backgroundBrush, // 应用渐变背景
            )
    ) {

        // The text column is pinned to the start edge, vertically centered with a 16 dp inset. The
        // artwork Image below is pinned to the end edge of the same Box.
        Column(
            modifier = Modifier.Companion
                .padding(start = 16.dp)
                .align(Alignment.CenterStart)
        ) {
            Text(
                text = stringResource(if (isCoins) R.string.wallet_my_coin else R.string.wallet_my_diamond),
                color = if (isCoins) style.coinsTitleColor else style.diamondsTitleColor,
                fontWeight = FontWeight.Companion.Normal,
                style = LocalAppTypography.current.body,
            )

            VerticalSpacer(4.dp)

            // The placeholder is sized through dpToSp because Placeholder takes text units, which
            // lets the 32 dp image fill its slot in the text layout. The key "icon" must match the
            // appendInlineContent key below, or no icon is drawn.
            val iconSize = 32.dp
            val inlineContent = mapOf(
                "icon" to InlineTextContent(
                    Placeholder(dpToSp(iconSize), dpToSp(iconSize), PlaceholderVerticalAlign.TextCenter)
                ) {
                    Image(
                        painter = painterResource(
                            if (isCoins) R.drawable.design_icon_coins else R.drawable.icon_reward_diamond
                        ),
                        contentDescription = null,
                        modifier = Modifier.Companion.size(iconSize),
                    )
                }
            )

            AutoResizedText(
                text = buildAnnotatedString {
                    // 图标占位符
                    appendInlineContent("icon")
                    // The non-breaking space keeps the icon and the number from wrapping apart.
                    // The Long is printed without grouping, so 12500 shows as "12500".
                    append("\u00A0${coins}") // 非断空格
                },
                modifier = Modifier.Companion.widthIn(max = 140.dp),
                color = if (isCoins) style.coinsValueColor else style.diamondsValueColor,
                fontSize = LocalAppTypography.current.headline.fontSize,
                fontWeight = FontWeight.Companion.Medium,
                inlineContent = inlineContent,
            )
        }

        // The decorative image is a 90 dp square at the end edge; Crop fills that square and trims
        // any overflow. A null contentDescription keeps it out of accessibility announcements.
        Image(
            painter = painterResource(
                if (isCoins) R.drawable.me_assets_entry_coins else R.drawable.me_assets_entry_diamonds
            ),
            contentDescription = null,
            modifier = Modifier.Companion
                .align(Alignment.CenterEnd)
                .size(90.dp),
            contentScale = ContentScale.Crop,
        )
    }
}
