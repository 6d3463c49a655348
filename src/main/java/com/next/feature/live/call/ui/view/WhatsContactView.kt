/*
 * Draws a 64×68 dp contact badge from three stacked layers: a blurred green circle with a darkened
 * icon, a gradient countdown ring driven by the passed controller, and an "App" label at the
 * bottom. The controller is started when the composable enters composition. Its progress state
 * sets the ring's fill and decides whether the label is shown at all.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.draw.blur
import com.next.base.ui.compose.count_down.CountDownTimerController
import com.next.base.ui.compose.count_down.CountDownTimerStyle
import com.next.base.ui.compose.ComposeResources
import com.next.base.ui.compose.count_down.CountDownTimerCircleView
import com.next.lovey.R

/**
 * 类功能: 带有 WhatsApp 风格倒计时边框的联系人视图。
 */
@Composable
fun WhatsContactView(
    modifier: Modifier = Modifier,
    controller: CountDownTimerController
) {
    // The box is 4 dp taller than the 64 dp circle. The 16 dp label aligned to BottomCenter
    // therefore spans 52 to 68 dp, covering the circle's lower 12 dp and hanging 4 dp below it.
    Box(modifier = modifier.size(64.dp, 68.dp)) {
        // 启动倒计时
        LaunchedEffect(Unit) {
            // Keyed on Unit, so start runs once per entry into composition and not on
            // recomposition. A different controller passed in later does not get start called
            // here.
            controller.start()
        }

        // 1. 背景和头像图标 (最底层)
        // NOTE: Avatar background and icon
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(Color(0xFF1BD741), CircleShape)
                .blur(3.dp),
            contentAlignment = Alignment.Center
        ) {
            // 这里替换成你真正的头像
            // NOTE: Replace with the real avatar drawable
            Image(painter = ComposeResources.painter(R.drawable.ic_whats), contentDescription = null)
            // 图片遮罩
            // NOTE: Darkening overlay for the icon
            Spacer(modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f)))
        }

        // 2. 倒计时边框 (上一层)
        val lineColors = listOf(Color(0xFFA171FF), Color(0xFF602BF5))
        // Reading floatValue during composition makes this composable recompose on each progress
        // change. That keeps the ring and the label check below in step.
        val progress = controller.progress
        // The gradient runs from the top-left to Offset.Infinite, which Compose's linear gradient
        // resolves to the drawing area's far corner. The two purples therefore blend diagonally
        // across the ring.
        CountDownTimerCircleView(
            modifier = Modifier.size(64.dp),
            state = controller.remainingTime(),
            progress = progress.floatValue,
            style = CountDownTimerStyle(
                brush = Brush.linearGradient(
                    colors = lineColors, start = Offset.Zero, end = Offset.Infinite
                )
            )
        )

        // 3. 文字标签 (最上面)
        if (progress.floatValue > 0F) {
            // The label is composed only while progress is above zero. At 0F or below, it is left
            // out and the ring is drawn alone.
            Text(
                text = "App",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(Color(0xFF9661FF), RoundedCornerShape(56.dp))
                    .wrapContentSize(),
                style = TextStyle(
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
private fun Preview() {
    MaterialTheme {
    }
}
