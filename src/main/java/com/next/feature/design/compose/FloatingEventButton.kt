/*
 * Draws a 60dp square tap target as a Box that stacks, in draw order, the caller's content, an
 * optional label strip along the bottom and an optional tip icon in the top-right corner. The
 * square reports taps to onClick, and the tip icon has its own bounceClick bound to onIconClick.
 * The label text is looked up from textResId on each composition.
 */
package com.next.feature.design.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.draw9Patch
import com.next.base.ui.compose.colorResource as getColorRes
import com.next.base.ui.compose.painterResource as getDrawableRes
import com.next.base.ui.compose.getStringRes
import com.next.lovey.R

/**
 * 悬浮活动按钮
 *
 * @param modifier 修饰符
 * @param showIcon 是否显示图标
 * @param enabled 是否显示文字
 * @param textResId 文本资源ID
 * @param content 内容
 * @param onIconClick 图标点击事件
 * @param onClick 点击事件
 */
@Composable
fun FloatingEventButton(
    modifier: Modifier = Modifier,
    showIcon: Boolean = false,
    enabled: Boolean = true,
    @StringRes textResId: Int,
    content: @Composable BoxScope.() -> Unit,
    onIconClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // The 60dp size and the click handler sit on the outer Box, so the content, label and icon all
    // share one 60dp tap area.
    Box(
        modifier = modifier.size(60.dp)
            .bounceClick(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {

        // 图标内容
        content()

        // The enabled flag only decides whether the label is drawn; the onClick handler on the Box
        // is attached either way.
        if (enabled) {
            val text = getStringRes(resId = textResId)
            // The label is a full-width strip 20dp high at the bottom edge. The nine-patch
            // background is drawn at that full size, and wrapContentSize then centres the 9sp text
            // inside it.
            AutoResizedText(
                text = text,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(20.dp)
                    .draw9Patch(R.drawable.bg_floating_event_btn)
                    .wrapContentSize(),
                fontSize = 9.sp,
                style = TextStyle(
                    color = getColorRes(R.color.color_white_100),
                    fontWeight = FontWeight.ExtraBold,
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center
                ),
            )
        }

        // 提示图标
        if (showIcon) {
            // The icon is added last, so it draws above both the content and the label.
            Image(
                painter = getDrawableRes(id = R.drawable.ic_tips),
                contentDescription = "icon",
                modifier = Modifier
                    .bounceClick(interval = 1000, onClick = onIconClick)
                    .align(Alignment.TopEnd)
                    .size(16.dp),
            )
        }
    }
}
