/*
 * Turns a wallet intent into a UnaryFunction that yields the amount carried by that intent.
 */
package com.next.feature.wd.viewmodel

import app.state2.WalletIntent
import functions.UnaryFunction

/**
 * 返回提现金额的函数，忽略传入的参数
 */
class WdAmountChangeFunction(private val intent: WalletIntent) : UnaryFunction {
    override fun invoke(p1: Any?): Any {
        // The intent must be an OnWdAmountChangeIntent, or this cast throws ClassCastException.
        return (intent as WalletIntent.OnWdAmountChangeIntent).amount
    }
}
