/*
 * Gives a state updater that returns the captured Int list.
 */
package com.next.feature.wd.viewmodel

/**
 * 状态更新：忽略旧列表，直接返回捕获的新列表。
 */
private class WdViewModelInitConfig3(
    private val list: ArrayList<Int>,
) : kotlin.jvm.internal.Lambda<List<Int>>(1),
    (List<Int>) -> List<Int> {

    /**
     * this.list selects the captured field, not the parameter.
     */
    override fun invoke(list: List<Int>): List<Int> = this.list
}
