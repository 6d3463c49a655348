/*
 * Turns the delete callback into a zero-argument function that forwards every call.
 */
package com.next.app

/**
 * 删除动作包装器
 */
private class DeleteBtnClickAction(
    private val onDelete: Function0<Unit>,
) : Function0<Unit> {
    override operator fun invoke() = onDelete()
}
