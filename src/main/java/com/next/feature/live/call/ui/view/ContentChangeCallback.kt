/*
 * Adapts the action to a (String) -> Unit callback that forwards each new text unchanged to
 * onContentChange.
 */
package com.next.feature.live.call.ui.view

/**
 * 内容变化回调处理类
 * 
 * 将新文本转交给 [VideoChatFloatingAction.onContentChange]
 */
internal class ContentChangeCallback(
    private val action: VideoChatFloatingAction,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        action.onContentChange(newText)
    }
}
