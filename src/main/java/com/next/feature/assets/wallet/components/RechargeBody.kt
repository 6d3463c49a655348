// The recharge section of the wallet page (channel tabs, the channel's banners and goods), and one banner of it; written for CoinDetailFragment.
package com.next.feature.assets.wallet.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bean.RechargePanelData
import app.props.RechargeInfo
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.noRippleClickable
import com.next.data.model.wallet.SkuInfo

/**
 * Tabs for the panel's channels, then the banners and the goods of the channel selectedState
 * holds. Tapping a goods item hands it, with its first sku (or an empty one), to onTopUpClick.
 */
@Composable
fun RechargeBody(
    bizType: String,
    rechargePanelData: RechargePanelData,
    language: String,
    selectedState: IntStateHolder,
    onTopUpClick: (RechargeInfo, SkuInfo) -> Unit,
    bannerContent: @Composable (banner.BannerItem) -> Unit,
) {
    val tabs = rechargePanelData.toTabItems()
    val channel = rechargePanelData.data?.get(selectedState.value)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        if (tabs.isNotEmpty()) {
            RechargeTab(tabs = tabs, selectedChannelId = selectedState)
        }
        channel?.eventBanner?.forEach {
            bannerContent(banner.BannerItem(bannerUrl = it.bannerUrl, deepLink = it.deeplink, desc = it.desc))
        }
        // Two goods a row, as the wallet's amount grid lays them out.
        channel?.rechargeInfoList?.chunked(2)?.forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                row.forEach { info ->
                    Column(
                        modifier = Modifier.weight(1f)
                            .border(1.dp, LocalAppColors.current.outline2, RoundedCornerShape(12.dp))
                            .noRippleClickable { onTopUpClick(info, info.skuInfos.firstOrNull() ?: SkuInfo()) }
                            .padding(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = info.amountTxt,
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        info.desc?.get(language)?.let {
                            Text(text = it, color = LocalAppColors.current.brand1, fontSize = 11.sp)
                        }
                        Text(text = info.price, color = LocalAppColors.current.textPrimary, fontSize = 14.sp)
                    }
                }
                // An odd last row keeps its item at half width.
                if (row.size == 1) Box(Modifier.weight(1f))
            }
        }
    }
}

/**
 * One banner image; a tap calls onClick. First top-up banners ("topup_first" deep links) show their
 * non-blank description as a badge.
 */
@Composable
fun BannerItem(banner: banner.BannerItem, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().height(80.dp).noRippleClickable { onClick() }
    ) {
        GlideAsyncImage(
            model = banner.bannerUrl ?: "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        val desc = banner.desc
        if ((banner.deepLink ?: "").startsWith("topup_first") && !desc.isNullOrBlank()) {
            Text(
                text = desc,
                color = LocalAppColors.current.error,
                fontSize = 20.sp,
                fontWeight = FontWeight(900),
                modifier = Modifier.align(Alignment.TopStart).padding(start = 8.dp, top = 3.dp, end = 12.dp, bottom = 3.dp)
            )
        }
    }
}
