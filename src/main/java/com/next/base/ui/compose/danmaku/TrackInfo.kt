package com.next.base.ui.compose.danmaku

/**
 * 轨道信息数据类
 * @param index 轨道索引
 * @param endTimeMillis 轨道空闲时间戳
 * @param currentDanmakuId 当前占用轨道的弹幕ID
 */
data class TrackInfo(
    val index: Int,
    val endTimeMillis: Long = 0L, // 轨道空闲时间戳
    var currentDanmakuId: String? = null,
)
