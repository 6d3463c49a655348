/*
 * Provides two small stateless composables. The first lays out a greeting row: a hand icon, a 4 dp
 * gap, then bold italic white text, all centred vertically. The second shows a follow-success
 * animation through CustomAnimView.Assets, using the file follow_success.mp4 in a fixed 200 by 100
 * dp box.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.ui.anim.CustomAnimView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R

/**
 * 打招呼内容：手势图标 + 问候文字
 */
@Composable
fun HelloContent() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified turns off tinting, so the vector keeps its own colours. The fixed 48
        // by 44 dp size is deliberately not square.
        Icon(
            tint = Color.Unspecified,
            imageVector = vectorResource(R.drawable.icon_hand_hi),
            contentDescription = "hand icon",
            modifier = Modifier.size(48.dp, 44.dp)
        )

        horizontalSpacer(4.dp)

        Text(
            stringResource(R.string.common_hi),
            color = colorResource(R.color.color_white_100),
            fontSize = 20.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * 追随成功动画
 */
@Composable
fun FollowSuccessContent() {
    CustomAnimView.Assets(
        "follow_success.mp4",
        Modifier.size(200.dp, 100.dp)
    )
}
