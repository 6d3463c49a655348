/*
 * Exposes the amount of a stored frozen info object as a UnaryFunction result.
 */
package com.next.feature.wd.viewmodel

import app.props.WdFrozenInfo
import functions.UnaryFunction

/**
 * 返回冻结金额的函数，忽略传入的参数
 */
class FrozenAmountFunction(
    private val frozenInfo: WdFrozenInfo
) : UnaryFunction {
    override fun invoke(p1: Any?): Any {
        // The amount is read at call time, not captured at construction.
        return frozenInfo.amount
    }
}
