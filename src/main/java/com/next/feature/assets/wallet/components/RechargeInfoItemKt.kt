/*
 * Draws one recharge offer tile as a Box. When isGold is true its background is a drawable;
 * otherwise it is a tinted rectangle with 12.dp rounded corners. Inside is a centered column with
 * the image, the amount, the current price and, when present, a struck-through original price. Up
 * to two badges sit in the top-end corner: one is taken from extraTxt by key and the other comes
 * from tagStr. Taps pass through debounceClick with a 1000 ms interval.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.background
import com.next.base.ui.compose.color
import com.next.base.ui.compose.debounceClick
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.feature.design.compose.FreeTextLabel
import com.next.lovey.R

import app.props.RechargeInfo

/**
 * key selects the badge text from the info's extraTxt map. The caller's modifier goes on the outer
 * Box, so the caller sets the tile's size.
 */
@Composable
fun RechargeInfoItem(
    modifier: Modifier = Modifier,
    isGold: Boolean,
    info: RechargeInfo,
    key: String,
    onClick: () -> Unit
) {
    // 返回布局，使用 Box 进行组件堆叠
    Box(
        modifier = modifier
            .debounceClick(intervalMillis = 1000, onClick = onClick)
            .then(
                if (isGold) Modifier.background(id = R.drawable.bg_topoup_gold)

                else Modifier.background(
                    color = R.color.color_A281FF_12.color,
                    shape = RoundedCornerShape(12.dp)
                )
            )

    ) {
        // Only this column is centered in the Box; the badges further down align to its top-end
        // corner on their own.
        Column(
            modifier = Modifier
                .align(Alignment.Center) // 在 Box 内居中对齐
        ) {
            // 显示图片
            GlideAsyncImage(
                model = info.img ?: "",
                modifier = Modifier.size(111.dp, 60.dp),
                contentScale = ContentScale.Crop
            )
            // 显示数量
            AutoResizedText(
                text = info.amountTxt,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp),
                maxLines = 1,
                style = TextStyle(
                    color = R.color.color_white_100.color,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W300,
                    textAlign = TextAlign.Center
                )
            )
            VerticalSpacer(4.dp)
            // 显示现价
            AutoResizedText(
                text = info.price,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                fontSize = 16.sp,
                style = TextStyle(
                    color = R.color.color_999999.color,
                    fontWeight = FontWeight.Bold
                )
            )

            // 显示原价
            info.originPrice?.let { price ->
                AutoResizedText(
                    text = price,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    fontSize = 12.sp,
                    style = TextStyle(
                        color = Color(0x99CBCBCB),
                        fontWeight = FontWeight.W300,
                        textDecoration = TextDecoration.LineThrough
                    )
                )
            }
        }

        // 显示角标
        val badgeText = try {
            // Looks up the badge text by key first. If the key is missing or maps to null, it
            // falls back to the last value in the map's iteration order, and a null or empty map
            // gives no badge. For example, with extraTxt {"en": "100% more"} and key "fr", the
            // badge still reads "100% more". Any exception thrown while reading the map also
            // yields null, so no badge is shown.
            info.extraTxt?.let { it[key] ?: it.values.lastOrNull() }
        } catch (e: Exception) {
            // 捕获异常
            null
        }
        // Shown only when text was found, drawn on a four-stop gold gradient with dark brown text.
        badgeText?.let { str ->
            FreeTextLabel(
                Modifier.align(Alignment.TopEnd),
                str,
                Brush.linearGradient(
                    listOf(
                        Color(0xFFDABE8F),
                        Color(0xFFF8C98A),
                        Color(0xFFEFE1B6),
                        Color(0xFFC9A46F),
                    )
                ),
                TextStyle(
                    color = R.color.color_744E12.color,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                ),
                padding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)
            )
        }

        // This badge is drawn after the extra-text badge and aligned to the same corner. When both
        // are present, this one is painted on top of it.
        info.tagText(key)?.let {
            // Uses the same padding and text size as the gold badge, but with a red gradient and
            // white text.
            FreeTextLabel(
                Modifier.align(Alignment.TopEnd),
                it,
                Brush.linearGradient(
                    listOf(
                        Color(0xFFF63E65),
                        Color(0xFFE78069),
                    )
                ),
                TextStyle(
                    color = R.color.color_white_100.color,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                ),
                padding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)
            )
        }
    }

}

/** The tag badge text: the info's tagStr, or null when it is empty (so no tag badge shows). */
private fun RechargeInfo.tagText(key: String): String? = tagStr.ifEmpty { null }
