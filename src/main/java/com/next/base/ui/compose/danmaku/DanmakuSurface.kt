/*
 * Draws a layer of moving danmaku text. The surface stores its own pixel width in the shared
 * state. It then draws each entry of the state's list at a position interpolated from that entry's
 * progress, in a row chosen by its track index. Each item parses its text into rich text, measures
 * it as one line with no width limit, and places it by offset. A preview composable adds random
 * entries on a timer and from a text field to show the whole flow.
 */
package com.next.base.ui.compose.danmaku

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * 承载弹幕的 Surface。
 *
 * @param modifier 修饰符。
 * @param state 弹幕状态协调器。
 * @param lineHeight 弹幕行高。
 * @param trackSpacing 轨道间距。
 */
@Composable
fun DanmakuSurface(
    modifier: Modifier = Modifier,
    state: DanmakuState,
    lineHeight: Dp = 24.dp,
    trackSpacing: Dp = 4.dp
) {
    // Density is read once so both dp sizes can be converted to pixels for every item below.
    val density = LocalDensity.current

    // The measured width in pixels is written into state.progress, and this shared value later
    // gates and positions every item.
    Box(modifier = modifier.fillMaxSize().onSizeChanged { size ->
        val width = size.width.toFloat()
        // Writing only on change avoids storing the same width again on every size callback.
        if (state.progress.value != width) {
            state.progress.value = width
        }
    }) {
        // Until a positive width has been stored, the check below fails and no item is composed.
        val containerWidth = state.progress.value

        // key(data.id) ties each item's composition, including its remembered rich text, to the
        // entry id, so list insertions or removals do not move state onto other entries.
        state.danmakuList.forEach { data ->
            key(data.id) {
                // Entries with a negative track index are skipped, as are all entries while the
                // width is zero.
                if (containerWidth > 0 && data.trackIndex >= 0) {
                    DanmakuItem(
                        data = data,
                        containerWidth = containerWidth,
                        lineHeight = with(density) { lineHeight.toPx() },
                        trackSpacing = with(density) { trackSpacing.toPx() }
                    )
                }
            }
        }
    }
}

/**
 * 单条弹幕的绘制项。
 * @param data 独立的弹幕数据，包含其状态与驱动。
 * @param containerWidth 容器宽度。
 * @param lineHeight 行高。
 * @param trackSpacing 轨道间距。
 */
@Composable
private fun DanmakuItem(
    data: DanmakuData,
    containerWidth: Float,
    lineHeight: Float,
    trackSpacing: Float
) {
    // An entry with no measured width draws nothing, because of this early return.
    val measuredWidth = data.measuredWidth ?: return
    val progress = data.progress.value

    // 计算 X 轴起始位置
    // RTL (Right to Left): 从右向左移动。起始点是容器最右侧外，折合进度为 1.0 时移动到容器左侧外。
    // LTR (Left to Right): 从左向右移动。起始点是内容最左侧外，折合进度为 1.0 时移动到容器最右侧外。
    val startX: Float
    val targetXRelative: Float
    
    // 这里的局部 X 是相对于 Surface 最左侧的坐标
    if (data.direction == DanmakuDirection.RTL) {
        // RTL starts at the larger of the container width and the text width, so wide text still
        // begins fully off the right edge. For example, a 1000 px container, 200 px text and
        // progress 0.5 give lerp(1000, -200, 0.5) = 400.
        startX = if (containerWidth < measuredWidth) measuredWidth else containerWidth
        targetXRelative = -measuredWidth
    } else {
        // LTR mirrors this: text starts one text width off the left edge and ends at the larger of
        // the two widths.
        startX = -measuredWidth
        targetXRelative = if (containerWidth < measuredWidth) measuredWidth else containerWidth
    }

    // 计算当前 X
    val currentXRelative = androidx.compose.ui.util.lerp(startX, targetXRelative, progress)
    
    // Calculate Y relative to the Surface
    val currentY = (lineHeight + trackSpacing) * data.trackIndex

    val context = androidx.compose.ui.platform.LocalContext.current
    // The parse is remembered against data, so recompositions caused by progress changes reuse the
    // result while the same data is passed.
    val richTextResult = remember(data) {
        // Both handler lambdas return null for any argument; the base style carries the entry's
        // color and size.
        com.next.base.ui.util.richtext.RichTextParser.parseRichText(
            context,
            data.text,
            androidx.compose.ui.text.SpanStyle(color = data.textColor, fontSize = data.textSize),
            { url: Any? -> null },
            { id: Any? -> null }
        )
    }

    // Each track gets one row. With a 20 px line height and 4 px spacing, track 2 sits at (20 + 4)
    // * 2 = 48 px from the top.
    Box(
        modifier = Modifier.layout { measurable, constraints ->
            // 放开最大宽度约束，使文字不受容器宽度限制
            val looseConstraints = constraints.copy(maxWidth = Constraints.Infinity)
            // Measuring with unbounded max width keeps a long single line at its full width
            // instead of limiting it to the container.
            val placeable = measurable.measure(looseConstraints)
            // The layout reports the text's own size; the offset is applied only at placement,
            // rounded to whole pixels.
            layout(placeable.width, placeable.height) {
                // 按当前进度对应的位置放置弹幕
                placeable.place(Math.round(currentXRelative), Math.round(currentY))
            }
        }
    ) {
        // No wrapping, one line and visible overflow keep each entry a single strip that may
        // extend past its box.
        Text(
            text = richTextResult.annotatedString,
            modifier = Modifier,
            color = data.textColor,
            fontSize = data.textSize,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
            inlineContent = richTextResult.inlineContent
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    val state = rememberDanmakuState(tracks = 2)

    var textState by remember { mutableStateOf("") }

    // 示例预设数据
    val demoTexts = listOf("This is Danmaku!", "Nice!", "LOL", "OMG", "Keep it up!")
    val colors = listOf(Color.White, Color.Red, Color.Green, Color.Blue, Color.Yellow, Color.Cyan, Color.Magenta)
    val textSizes = listOf(14, 16, 18, 20)

    // Keyed on Unit, the loop starts once and runs until the preview leaves composition, which
    // cancels it.
    LaunchedEffect(Unit) {
        // 测试滚动逻辑
        while (true) {
            // Waits 500 to 1999 ms between entries. Each entry scrolls RTL for 6000 to 11999 ms
            // with a random color and size.
            delay(Random.nextLong(500, 2000))
            state.addDanmaku(
                DanmakuData(
                    text = demoTexts.random(),
                    direction = DanmakuDirection.RTL,
                    durationMillis = Random.nextLong(6000, 12000),
                    textColor = colors.random(),
                    textSize = textSizes.random().sp
                )
            )
        }
    }

    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // 弹幕区域
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(4.dp)
            ) {
                DanmakuSurface(
                    state = state,
                    lineHeight = 20.dp,
                    trackSpacing = 4.dp
                )
            }

            // 底部输入区
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedTextField(
                    value = textState,
                    onValueChange = { textState = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Enter Danmaku...") }
                )
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    onClick = {
                        if (textState.isNotBlank()) {
                            // Only non-blank input is sent, with DanmakuData defaults for
                            // everything except the text. The field is then cleared.
                            state.addDanmaku(DanmakuData(text = textState))
                            textState = ""
                        }
                    }
                ) {
                    Text("Send")
                }
            }
        }
    }
}
