/*
 * Captures every argument of one SelectorBox call, so the screen's SelectorBox can be invoked
 * again with the same modifier, click handler, content and enabled flag.
 */
package com.next.feature.anchor.register

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * 以相同参数重新调用 [AnchorRegisterScreen.SelectorBox]，用于重组。
 */
internal class SelectorBoxContent(
    // 所属页面实例
    private val screen: AnchorRegisterScreen,
    // 外部传入的 Modifier
    private val modifier: Modifier,
    // 是否为选中态
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    // 选择框内的内容
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val changedDefault: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changed value, with its lowest bit set and passed through C35.cs.bcx, is used
        // instead of the changed value this invocation receives.
        screen.SelectorBox(
            C35.cs.bcx(this.changed or 1),
            changedDefault,
            composer,
            modifier,
            onClick,
            content,
            enabled
        )
    }
}
