/*
 * Supplies a state updater that replaces any account list with the one captured at construction.
 */
package com.next.feature.wd.viewmodel

import app.props.WdAccountInfo
import kotlin.jvm.internal.Lambda

/**
 * 状态更新：忽略旧列表，直接返回新的账户列表。
 */
private class WdViewModelAccountListLambda(
    private val accounts: List<WdAccountInfo>,
) : Lambda<List<WdAccountInfo>>(1),
    (List<WdAccountInfo>) -> List<WdAccountInfo> {

    /**
     * The incoming list is ignored entirely.
     */
    override fun invoke(list: List<WdAccountInfo>): List<WdAccountInfo> = accounts
}
