/*
 * A shared no-op click handler; invoking it does nothing and returns Unit.
 */
package com.next.app

/**
 * 空点击委托（占位用）
 */
private object EmptyClickAction : Function0<Unit> {
    override operator fun invoke() {}
}
