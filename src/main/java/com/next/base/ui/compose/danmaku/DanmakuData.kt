package com.next.base.ui.compose.danmaku

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import java.util.UUID

/**
 * 弹幕数据模型
 *
 * @param id 弹幕唯一 ID
 * @param text 弹幕文字内容
 * @param direction 弹幕滚动方向
 * @param durationMillis 弹幕滚动时长（毫秒）
 * @param textColor 弹幕颜色
 * @param textSize 弹幕文字大小
 * @param progress 弹幕滚动进度
 * @param trackIndex 弹幕所在的轨道索引
 * @param startTimeMillis 弹幕开始滚动的时间戳
 */
data class DanmakuData(
    val id: String = UUID.randomUUID().toString(),
    val text: String,
    val direction: DanmakuDirection = DanmakuDirection.RTL,
    val durationMillis: Long = 8000L,
    val textColor: Color = Color.White,
    val textSize: TextUnit = 16.sp,
    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f),
    var trackIndex: Int = -1,
    val startTimeMillis: Long = -1L,
    var measuredWidth: Float? = null,
    @Transient var animationJob: Job? = null, // 只存引用，不序列化
)
