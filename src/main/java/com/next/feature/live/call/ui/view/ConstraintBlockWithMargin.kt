package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs

/**
 * 约束块
 *
 * 第一组锚点两侧边距 16，第二组锚点边距 4，并设置两个尺寸。
 */
internal val ConstraintBlockWithMargin: cs.() -> Unit = {
    val reference = iO
    val margin = 16f
    cs.rg(this, reference.dA, reference.sx, margin, margin, 0f, 112)
    HOQ.cs.avg(gX, reference.iO, 4f, 4)
    Gx(Q5.cs.d())
    wO(Q5.cs.iO())
}
