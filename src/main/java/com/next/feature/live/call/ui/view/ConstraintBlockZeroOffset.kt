package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.cs

/**
 * 约束块
 *
 * 锚点链接，边距 0。
 */
internal val ConstraintBlockZeroOffset: cs.() -> Unit = {
    HOQ.cs.avg(wO, iO.gX, 0f, 6)
}
