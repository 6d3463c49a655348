/*
 * Another shared no-op click handler; invoking it has no effect.
 */
package com.next.app

/**
 * 空点击委托（占位用）
 */
private object EmptyClickAction2 : Function0<Unit> {
    override operator fun invoke() {}
}
