/*
 * A no-op validity listener that ignores whether the input is valid.
 */
package com.next.app

/**
 * 有效性变化回调委托（空实现）
 */
private object FeedbackValidityAction : Function1<Boolean, Unit> {
    override operator fun invoke(valid: Boolean) {}
}
