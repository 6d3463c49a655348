/*
 * Preview that renders one non-gold tile at 105 by 125 dp with key "en". The extraTxt lookup
 * matches directly, so the badge shows "100% more", and the tile also shows a struck-through
 * original price.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.props.RechargeInfo

@Preview
@Composable
fun Preview() {
    val info = RechargeInfo(
        amountTxt = "2,000",
        extraTxt = mapOf("en" to "100% more"),  // 根据需要传入数据
        price = "$ 9.99",
        originPrice = "$99.00",
    )
    RechargeInfoItem(
        modifier = Modifier.size(105.dp, 125.dp),
        isGold = false,  // 你可以改为 true 来测试不同样式
        info = info,
        key = "en",  // 测试不同语言
        onClick = {}
    )
}
