// Kotlin form of rememberDanmakuState, written from DanmakuStateKt.java (its compiled form) for the Kotlin callers.
package com.next.base.ui.compose.danmaku

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.rememberTextMeasurer

/**
 * 创建并记住弹幕状态
 *
 * @param tracks 轨道数
 * @return 返回一个 [DanmakuState] 对象
 */
@Composable
fun rememberDanmakuState(tracks: Int): DanmakuState {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // 记住一个协程作用域
    val coroutineScope = rememberCoroutineScope()
    // A change in track count, scope, text measurer, density or font resolver builds a new
    // DanmakuState. Whatever the old state held does not carry over.
    return remember(tracks, coroutineScope, textMeasurer, density, fontFamilyResolver) {
        DanmakuState(tracks, coroutineScope, textMeasurer, density, fontFamilyResolver)
    }
}
