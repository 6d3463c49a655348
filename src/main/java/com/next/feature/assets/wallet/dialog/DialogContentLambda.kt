/*
 * Draws the top-up panel of a wallet dialog inside the caller's ConstraintLayout. It shows a close
 * icon, a scene picture, a title, the coin balance, channel tabs, a goods grid, a recharge button
 * and a contact link. Each block is linked below the one before it, from headerTopRef down to
 * contactRef, and contactRef is pinned to the parent bottom. The selected tab picks a channel from
 * panelData.data, and the channel yields the goods list. That list and the selected goods id give
 * the selected item, which the close icon and the recharge button pass, with its first SKU or
 * null, to the caller's callbacks.
 */
package com.next.feature.assets.wallet.dialog

import android.content.Context
import android.graphics.CornerPathEffect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.iid.sx
import com.next.base.ui.compose.OutlinedText
import com.next.base.ui.compose.clickable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.rememberAutoSize
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.data.model.wallet.SkuInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.assets.wallet.components.ContactView
import com.next.feature.assets.wallet.components.RechargeGoodsItem
import com.next.feature.assets.wallet.components.RechargeTab
import com.next.feature.assets.wallet.components.TopUpDefaults
import com.next.feature.assets.wallet.components.rememberTabSelection
import com.next.feature.assets.wallet.components.toTabItems
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.repository.repo.wallet.WalletDataCenter
import com.next.lovey.R
import app.props.RechargeInfo
import outline.OutlineStyle
import app.bean.RechargePanelData

/**
 * The caller owns every layout reference. selectedChannelState is only written here, on a tab
 * change, and isLoading both disables the recharge button and swaps its text.
 */
@Composable
internal fun ConstraintLayoutScope.PanelRecharge(
    panelData: RechargePanelData,
    onSkuSelected: (RechargeInfo, SkuInfo?) -> Unit,
    selectedChannelState: MutableIntState,
    scene: WalletScene,
    onPerformance: Boolean,
    personRef: ConstrainedLayoutReference,
    headerRowRef: ConstrainedLayoutReference,
    headerTopRef: ConstrainedLayoutReference,
    balanceRowRef: ConstrainedLayoutReference,
    rechargeBarRef: ConstrainedLayoutReference,
    colors: TopUpDialogColors,
    buttonRef: ConstrainedLayoutReference,
    isLoading: Boolean,
    contactRef: ConstrainedLayoutReference,
    onConnectService: () -> Unit,
    priceLabel: String,
    context: Context,
    onRecharge: (RechargeInfo, SkuInfo?) -> Unit
) {
    // Shared by every RechargeGoodsItem and used as a key of listInfos, so toggling it in any item
    // recomputes the goods list.
    val expandedState = remember { mutableStateOf(false) }
    val tabSelection = rememberTabSelection(defChannelId = panelData.defChannelId)
    // Re-read from panelData.data each time tabSelection.valueState changes. Null data or a
    // missing key gives null, which leaves the list, the default id and the selected item empty.
    val channel by remember(tabSelection.valueState) {
        mutableStateOf(
            panelData.data?.get(
                tabSelection.valueState
            )
        )
    }
    // Keyed on both channel and expandedState, and null whenever channel is null.
    val listInfos = remember(channel, expandedState.value) { channel?.let { sx.ayX(it) } }
    //默认选中的商品
    var selectedRechargeId by remember(channel) { mutableLongStateOf(channel?.let {
        // A positive defaultSelectedId wins; otherwise the first goods id is used, and otherwise
        // 0. For example, defaultSelectedId 0 with goods ids [1001, 1002] gives 1001. Because this
        // is keyed on channel, switching tabs resets the choice, while grid taps change it until
        // the next switch.
        if(it.defaultSelectedId > 0){
            it.defaultSelectedId
        }else{
            listInfos?.firstOrNull()?.goodsId?:0L
        }
    }?:0L) }

    // Reads selectedRechargeId as state, so the match follows each tap. The list it searches is
    // the listInfos captured when this was remembered for the current channel. If no goods carries
    // the id, for example id 0 on an empty list, the result is null and both callbacks below are
    // skipped.
    val selectedRechargeInfo by remember(channel) {
        derivedStateOf {
            listInfos?.find { it.goodsId == selectedRechargeId }
        }
    }

    // 关闭按钮
    Image(
        painter = painterResource(R.drawable.ic_close_gray),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .constrainAs(createRef()) {
                // Gets its own fresh reference from createRef and sits in the top-end corner.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }.clickable {
                // Reports the current item and its first SKU through onSkuSelected, not
                // onRecharge.
                selectedRechargeInfo?.let { info ->
                    onSkuSelected(info, info.skuInfos?.firstOrNull())
                }
            }
    )

    // 头像，按场景的序号选择图片，未知场景不再绘制后续内容
    Image(
        painter =

        when(scene.ordinal){
            // Ordinals 0, 1 and 2 each have their own picture. When onPerformance is set, all
            // three use the same low picture instead.
            0->{
                painterResource(
                    if (onPerformance) R.drawable.wallet_top_up_dialog_person_low
                    else
                        R.drawable.wallet_top_up_dialog_person_1,
                    true
                )}
            1->{
                painterResource(
                    if (onPerformance) R.drawable.wallet_top_up_dialog_person_low
                    else {
                        R.drawable.wallet_top_up_dialog_person_2
                    },
                    true
                )}
            2->{
                painterResource(
                    if (onPerformance) R.drawable.wallet_top_up_dialog_person_low
                    else
                        R.drawable.wallet_top_up_dialog_person_3,
                    true
                )}
            else -> return
        }

        ,
        contentDescription = null,
        modifier = Modifier
            .constrainAs(personRef) {
                // Centered horizontally at the top of the parent.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    )

    // 标题
    Column(
        modifier = Modifier.constrainAs(headerRowRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Hangs from headerTopRef rather than personRef, so the title's vertical place depends
            // on where the caller puts headerTopRef.
            top.linkTo(headerTopRef.bottom)
        }
    ) {
        // Uses the same ordinal mapping as the picture. Any other ordinal has already returned in
        // the picture's when, so this else branch is not reached.
        val title = when(scene.ordinal){
            0 -> stringResource(R.string.wallet_dialog_title_1)
            1 -> stringResource(R.string.wallet_dialog_title_2)
            2 -> stringResource(R.string.wallet_dialog_title_3)
            else -> return
        }
        // The title gets an 8.dp outline, scaled through rememberAutoSize, in titleBorderColor
        // with round joins, and is limited to two lines.
        OutlinedText(
            text = title,
            color = colors.titleBorderColor,
            style = MaterialThemeSx.typography.titleStyle.copy(
                color = MaterialThemeSx.colorScheme.onSurface,
                fontSize = 22.sp,
                fontWeight = FontWeight(900),
                fontStyle = FontStyle.Italic
            ),
            maxLines = 2,
            borderStyle = OutlineStyle(
                strokeWidth = rememberAutoSize(8.dp),
                strokeJoin = StrokeJoin.Round,
                pathEffect = CornerPathEffect(1f).asComposePathEffect()
            )
        )
        verticalSpacer(6.dp)
        // The same description string is shown for every scene.
        Text(
            text = stringResource(R.string.wallet_dialog_video_scene_description),
            style = MaterialThemeSx.typography.bodyStyle,
            fontWeight = FontWeight(400),
            color = MaterialThemeSx.colorScheme.onSurfaceVariant,
        )
    }

    // 余额行
    Row(
        modifier = Modifier
            .constrainAs(balanceRowRef) {
                // The row is bordered and rounded at 20.dp, and the border is drawn before the
                // background fill.
                top.linkTo(headerRowRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .border(1.dp, colorResource(R.color.color_white_20), RoundedCornerShape(20.dp))
            .background(
                color = MaterialThemeSx.colorScheme.surface,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.wallet_dialog_my_coin_balance),
            style = MaterialThemeSx.typography.bodyStyle,
            fontWeight = FontWeight(400),
            color = MaterialThemeSx.colorScheme.primary
        )
        horizontalSpacer(4.dp)
        // Shows 0 until balanceFlow emits, then each emitted value.
        val coins by WalletDataCenter.balanceFlow.collectAsState(initial = 0L)
        Text(
            text = "$coins", fontWeight = FontWeight(900), color = MaterialThemeSx.colorScheme.primary,
            style = MaterialThemeSx.typography.bodyStyle
        )
        horizontalSpacer(4.dp)
        Image(
            painter = painterResource(R.drawable.design_icon_coins),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    // RechargeBar
    Column(
        Modifier
            .constrainAs(rechargeBarRef) {
                // Goods area sits directly under the balance row.
                top.linkTo(balanceRowRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .background(color = colors.contentBgColor, shape = RoundedCornerShape(20.dp))
            .padding(8.dp)
    ) {
        // Tabs are built from panelData. A tab change is written to the caller's
        // selectedChannelState, and the channel shown here follows tabSelection.
        RechargeTab(
            tabs = toTabItems(panelData),
            selected = tabSelection,
            style = TopUpDefaults.rememberStyle(),
            onTabSelected = { selectedChannelState.intValue = it }
        )


        verticalSpacer(12.dp)

        // Two fixed columns with user scrolling turned off. A tap stores the goods id, which moves
        // the highlight and re-runs the derived selection.
        LazyVerticalGrid(
            content = {
                items(listInfos.orEmpty()) { info ->
                    RechargeGoodsItem(
                        info = info,
                        selected = info.goodsId == selectedRechargeId,
                        priceLabel = priceLabel,
                        expandedState = expandedState,
                        onClick = { selectedRechargeId = info.goodsId }
                    )
                }
            },
            modifier = Modifier.fillMaxSize().fillMaxWidth(),
            columns = GridCells.Fixed(2),
            userScrollEnabled = false,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        )
    }


    // Taps are debounced by 1000 ms. The button sends the selected item and its first SKU, or
    // null, to onRecharge, and does nothing when no item is selected.
    PrimaryBrandButton(
        onClick = { selectedRechargeInfo?.let { info -> onRecharge(info, info.skuInfos?.firstOrNull()) } },
        enabled = !isLoading,
        debounceMillis = 1000,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .constrainAs(buttonRef) {
                top.linkTo(rechargeBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        text = if (isLoading) stringResource(R.string.common_loading) else stringResource(
            R.string.common_recharge
        )
    )

    // 联系客服按钮
    ContactView(
        modifier = Modifier
            .constrainAs(contactRef) {
                // The contact link closes the vertical chain. Its bottom is tied to the parent's
                // bottom, so the layout extends down to it.
                top.linkTo(buttonRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
        contentColor = colors.contactColor,
        onClick = onConnectService
    )
}
