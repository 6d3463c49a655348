/*
 * Holds a list of account infos and hands the same list object to every invoke caller.
 */
package com.next.feature.wd.viewmodel

import app.props.WdAccountInfo
import functions.UnaryFunction

/**
 * 返回账户信息列表的函数类，忽略传入的参数
 */
class AccountInfoListFunction(private val accountInfos: List<WdAccountInfo>) : UnaryFunction {
    override fun invoke(p1: Any?): Any {
        return accountInfos
    }
}
