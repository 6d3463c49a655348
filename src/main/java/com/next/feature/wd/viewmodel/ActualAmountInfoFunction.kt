/*
 * Wraps one actual-amount info object so any UnaryFunction caller receives that stored object
 * back.
 */
package com.next.feature.wd.viewmodel

import app.props.WdActualAmountInfo
import functions.UnaryFunction

/**
 * 返回实际提现金额信息的函数，忽略传入的参数
 */
class ActualAmountInfoFunction(private val amountInfo: WdActualAmountInfo) : UnaryFunction {
    override fun invoke(p1: Any?): Any {
        return amountInfo
    }
}
