/*
 * Wraps a fixed list of account configs so every invoke call returns that same list.
 */
package com.next.feature.wd.viewmodel

import app.props.WdAccountConfig
import functions.UnaryFunction

/**
 * 返回账户配置列表的函数，忽略传入的参数
 */
class AccountConfigListFunction(
    private val accountConfigs: List<WdAccountConfig>
) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        return accountConfigs
    }
}
