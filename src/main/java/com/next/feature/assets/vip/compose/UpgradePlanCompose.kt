/*
 * Builds the premium upgrade screen and its plan cards in Jetpack Compose. UpgradePlanUIContent
 * takes the first VipGoodsDetail delivered through StateScope and stacks a background, app bar,
 * animation, scrollable benefit list, a row of plan cards and a subscribe button. Each card is a
 * GoodItem, which overlays VipTips (a tilted corner tag) on UpgradePlanContent (the bordered price
 * card). Selection lives in one remembered index inside UpgradePlanUIContent: cards write their
 * position to it, and the button reads it to pass the detail and the chosen VipGoodsInfo to
 * onSubscribe. productId is passed down as the language key for benefit texts and tags.
 */
package com.next.feature.assets.vip.compose

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bean.VipGoodsDetail
import com.next.base.ui.anim.CustomSvgaView
import com.next.base.ui.compose.HeightSpacer
import com.next.base.ui.compose.StateScope
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.clickableNoEffect
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.data.model.goods.VipGoodsInfo
import com.next.data.model.goods.VipPlanType
import com.next.feature.design.compose.EnableMode
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Design preview of two price cards side by side in a fixed 200dp row. The left card uses a
 * default VipGoodsInfo and a selected flag that nothing here changes, so it stays unselected. The
 * right card is always selected and also carries a corner tag.
 */
@Composable
@Preview()
fun UpgradePlanPreview() {
    val data = VipGoodsInfo()
    val tips = mapOf("en" to "Best Value")
    // The second item has a discount of 10 and an "en"-keyed description, so VipTips with langCode
    // "en" has something to show; findDescription decides which of the two is used.
    val data2 = VipGoodsInfo(
        goodsId = 2,
        discount = 10,
        coinPriceTxt = "999",
        description = tips
    )
    val selected = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(horizontal = 20.dp)
            .background(colorResource(R.color.color_primary)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(1f)
        ) {
            UpgradePlanContent(
                selected = selected.value,
                info = data,
            )
        }
        WidthSpacer(12.dp)

        // With weights 1 and 1.5, the tagged card gets 60% of the width left after the 12dp
        // spacer. clipToBounds trims the rotated tag to this box.
        Box(
            modifier = Modifier
                .weight(1.5f)
                .clipToBounds(),
            contentAlignment = Alignment.TopEnd
        ) {
            UpgradePlanContent(
                selected = true,
                info = data2,
            )
            VipTips(info = data2, langCode = "en")
        }
    }
}

/**
 * When the list is empty, firstOrNull gives null and nothing inside the lambda is drawn. productId
 * serves as the key into each benefit's description map and is passed to the cards as langCode.
 * onSubscribe receives the shown detail and the plan that is selected when the button is tapped.
 */
@Composable
fun UpgradePlanUIContent(
    dt: MutableStateFlow<List<VipGoodsDetail>>,
    productId: String?,
    onBack: () -> Unit = {},
    onSubscribe: (VipGoodsDetail, VipGoodsInfo) -> Unit = { _, _ -> },
) {
    // Only the first VipGoodsDetail is rendered; any later elements in the list are ignored.
    StateScope(dt) { list ->
        list.firstOrNull()?.let { data ->

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .paint(
                        painter = painterResource(R.drawable.bg_premium),
                        contentScale = ContentScale.Crop
                    )
            ) {
                // Secondary artwork is laid over the cropped background, anchored at the top end
                // and scaled to full width. FillWidth keeps its aspect ratio, so its height
                // follows from the screen width.
                Image(
                    painter = painterResource(R.drawable.bg_upgrade_plan_secondary),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )

                // The two weight(1f) spacers below split the leftover height equally above and
                // below the benefit list, so the list floats between the animation and the plan
                // row.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    StatusBarSpacer()
                    XTopAppBar(
                        title = { stringResource(R.string.premium_upgrade_plan) },
                        navigationIcon = { painterResource(R.drawable.ic_return_white) },
                        onBack = onBack,
                    )

                    // The animation is loaded from an asset file and drawn full width. Its height
                    // is fixed by the aspect ratio, and CENTER_CROP fills that box.
                    CustomSvgaView.Asset(
                        "motion_premium.svga",
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.243671f),
                        ImageView.ScaleType.CENTER_CROP,
                        1
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The 220dp cap plus vertical scrolling keeps a long benefit list from pushing
                    // the plan cards and button off screen. Shorter lists take their natural
                    // height, with 8dp between rows.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 220.dp)
                            .padding(horizontal = 40.dp)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        data.benefits.forEach { bene ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 14.dp)
                            ) {
                                // A benefit without has gets an empty 14dp spacer in place of the
                                // tick, so every benefit text starts at the same horizontal
                                // offset.
                                if (bene.has) {
                                    Icon(
                                        imageVector = vectorResource(R.drawable.ic_done),
                                        contentDescription = "icon_tick_mark",
                                        modifier = Modifier
                                            .size(14.dp),
                                        tint = colorResource(R.color.color_A281FF)
                                    )
                                } else {
                                    Spacer(
                                        modifier = Modifier
                                            .size(14.dp)
                                    )
                                }
                                WidthSpacer(10.dp)
                                // Prefer the text for the requested language, else the first one available
                                val text = try {
                                    // values.first() throws on an empty description map. The catch
                                    // turns that case into an empty string, so the row still
                                    // renders.
                                    if (productId != null) {
                                        bene.description[productId]
                                            ?: bene.description.values.first()
                                    } else {
                                        bene.description.values.first()
                                    }
                                } catch (e: Exception) {
                                    ""
                                }
                                // Long benefit texts wrap to at most two lines and are ellipsized
                                // after that.
                                Text(
                                    text = text,
                                    modifier = Modifier,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = TextStyle(
                                        color = colorResource(R.color.color_white_100),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    // Starts at 1, so the second plan is preselected before any tap; with fewer
                    // plans it starts at the last one, or -1 when there are none. Each GoodItem
                    // tap overwrites it with that item's position in vipGoodsList.
                    val data2 = remember { mutableStateOf(minOf(1, data.vipGoodsList.lastIndex)) }
                    // The cards split this row by the weights each GoodItem sets, after the 20dp
                    // side padding and the gaps between cards.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                    ) {
                        // The list position is the selection key: a card is highlighted when its
                        // index equals the remembered value, and tapping it stores that index.
                        data.vipGoodsList.forEachIndexed { index, data3 ->
                            GoodItem(
                                info = data3,
                                langCode = productId,
                                selected = index == data2.value,
                                onClick = { data2.value = index }
                            )
                            // Gaps go only between cards, so three plans get two 12dp gaps and
                            // nothing trails the last card.
                            if (index != data.vipGoodsList.lastIndex) {
                                WidthSpacer(12.dp)
                            }
                        }
                    }

                    HeightSpacer(30.dp)

                    // The index is read at click time, so the plan highlighted at that moment is
                    // the one passed to onSubscribe.
                    PrimaryGradientButton.Button(
                        onClick = {
                            data2.value.let { index ->
                                if (index != -1) {
                                    val info = data.vipGoodsList[index]
                                    onSubscribe(data, info)
                                }
                            }
                        },
                        enableMode = EnableMode.Premium,
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        height = 56.dp,
                    ) {
                        Text(
                            text = stringResource(R.string.premium_upgrade_plan),
                            fontSize = 16.sp
                        )
                    }

                    HeightSpacer(61.dp)
                }
            }
        }
    }
}

/**
 * Wraps one plan for the plan row. A card whose findDescription yields text gets weight 1.4,
 * others 1. For example, with one tagged and one untagged card, the tagged one takes 1.4/2.4 ≈ 58%
 * of the shared width. clipToBounds cuts the rotated tag at this box's edges, so it cannot spill
 * onto neighbouring cards.
 */
@Composable
fun RowScope.GoodItem(
    info: VipGoodsInfo,
    langCode: String?,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .weight(if (info.findDescription(langCode) != null) 1.4f else 1f)
            .clipToBounds()
    ) {
        UpgradePlanContent(
            selected = selected,
            info = info,
            onClick = { onClick() }
        )
        // VipTips is drawn after the card, so it overlaps the card's top end corner. It shows a
        // description tag, a discount badge, or nothing.
        VipTips(info = info, langCode = langCode)
    }
}

/**
 * Bordered, clickable price card. selected switches to a 2dp border, a brighter border and fill,
 * and white text. The card shows the plan name, a coin icon with the price, and an optional
 * struck-through original price. The content column is pushed to the end of the row.
 */
@Composable
fun UpgradePlanContent(
    selected: Boolean,
    info: VipGoodsInfo,
    onClick: () -> Unit = {}
) {
    // border wraps background, so the stroke is painted over the fill. clip comes after both, so
    // it only clips the padded content inside the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .clickableNoEffect(onClick = onClick)
            .border(
                width = if (!selected) 1.dp else 2.dp,
                color = colorResource(
                    if (!selected) R.color.color_DCD0FE_20
                    else R.color.color_DCD0FE_60
                ),
                shape = RoundedCornerShape(16.dp)
            )
            .background(
                color = colorResource(
                    if (!selected) R.color.color_black_20
                    else R.color.color_DCD0FE_5
                ),
                shape = RoundedCornerShape(16.dp)
            )
            .clip(RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.End
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            // Any planType other than VIP_PLAN_TYPE_WEEK gets the monthly label.
            Text(
                text = stringResource(
                    if (info.planType == VipPlanType.VIP_PLAN_TYPE_WEEK) {
                        R.string.premium_plan_week
                    } else {
                        R.string.premium_plan_mouth
                    }
                ),
                style = TextStyle(
                    color = colorResource(
                        if (!selected) R.color.color_DCD0FE_70
                        else R.color.color_white_100
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            HeightSpacer(4.dp)
            Row {
                Image(
                    painter = painterResource(R.drawable.design_icon_coins),
                    contentDescription = "ncoin",
                    modifier = Modifier
                        .size(18.dp)
                )
                WidthSpacer(6.dp)
                Text(
                    text = info.getCoinPriceTxt(),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = TextStyle(
                        color = colorResource(
                            if (!selected) R.color.color_DCD0FE_70
                            else R.color.color_white_100
                        ),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                )
                // The original price appears only when getOriginCoinPriceTxt is non-null. It is
                // struck through, dimmer than the current price, and has its own 6dp gap.
                info.getOriginCoinPriceTxt()?.let { text ->
                    WidthSpacer(6.dp)
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = TextStyle(
                            color = colorResource(
                                if (!selected) R.color.color_DCD0FE_30
                                else R.color.color_white_50
                            ),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws a tilted tag at the top end of the enclosing box. Text from findDescription wins.
 * Otherwise a "saved" badge appears when getDiscount is non-null and above zero. If neither
 * applies, nothing is drawn.
 */
@Composable
fun BoxScope.VipTips(info: VipGoodsInfo, langCode: String?) {
    // TopEnd alignment mirrors with layout direction on its own, but graphicsLayer rotation and
    // translation are in absolute screen terms, so their signs are flipped by hand here.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The let block yields Unit when text exists, so the discount branch after ?: runs only when
    // findDescription returns null.
    info.findDescription(langCode)?.let { text ->
        Box(
            modifier = Modifier
                .width(120.dp)
                .align(Alignment.TopEnd)
                // Tilt the tag across the top end corner, mirrored for RTL
                .graphicsLayer {
                    // In LTR the tag turns 30° clockwise, shifts 33dp right past the end edge and
                    // 18dp up. In RTL it turns -30° and shifts 33dp left, leaning over the left
                    // corner instead.
                    rotationZ = if (!isRtl) 30f else -30f
                    translationX = if (!isRtl) 33.dp.toPx() else -33.dp.toPx()
                    translationY = -18.dp.toPx()
                },
            contentAlignment = Alignment.Center
        ) {
            // The tag background spans the full 120dp width, with the text centered inside the
            // 16dp side padding.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawableBackground(R.drawable.bg_premium_discount)
                    .padding(horizontal = 16.dp),
                style = TextStyle(
                    color = colorResource(R.color.color_643B0F),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    } ?: info.getDiscount()?.let { discount ->
        if (discount > 0) {
            // A discount of zero or below shows no badge. The badge uses the same tilt and offsets
            // as the description tag, so either kind lands on the same corner.
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .align(Alignment.TopEnd)
                    .graphicsLayer {
                        rotationZ = if (!isRtl) 30f else -30f
                        translationX = if (!isRtl) 33.dp.toPx() else -33.dp.toPx()
                        translationY = -18.dp.toPx()
                    },
                contentAlignment = Alignment.Center
            ) {
                // Unlike the description tag, this badge is only as wide as its text plus 6dp/3dp
                // padding. premium_saved is formatted with the discount number, e.g. 10.
                Text(
                    text = stringResource(
                        R.string.premium_saved,
                        discount
                    ),
                    modifier = Modifier
                        .drawableBackground(R.drawable.bg_discount)
                        .padding(
                            horizontal = 6.dp,
                            vertical = 3.dp
                        ),
                    style = TextStyle(
                        color = colorResource(R.color.color_white_100),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Right
                    )
                )
            }
        }
    }
}
