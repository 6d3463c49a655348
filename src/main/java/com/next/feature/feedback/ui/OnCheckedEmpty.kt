/*
 * No-op Boolean handler; the checked value is discarded.
 */
package com.next.feature.feedback.ui

/**
 * 反馈页面检查空操作
 */
internal object OnCheckedEmpty : ((Boolean) -> Unit) {
    override fun invoke(checked: Boolean) {
    }
}
