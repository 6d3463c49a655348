/*
 * Gives a state updater that returns the captured string list.
 */
package com.next.feature.wd.viewmodel

/**
 * 状态更新：忽略旧列表，直接返回捕获的新列表。
 */
private class WdViewModelInitConfig2(
    private val list: ArrayList<String>,
) : kotlin.jvm.internal.Lambda<List<String>>(1),
    (List<String>) -> List<String> {

    /**
     * this.list selects the field, not the parameter of the same name.
     */
    override fun invoke(list: List<String>): List<String> = this.list
}
