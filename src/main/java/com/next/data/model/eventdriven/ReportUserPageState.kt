/*
 * A Gson-mapped page report extending aZi, carrying page name, integer state, busy flag, and an
 * optional stay time and extra map.
 */
package com.next.data.model.eventdriven

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.aZi

data class ReportUserPageState(
    /**
     * 当前页面名称(标识)
     */
    @SerializedName("page")
    val page: String = "",
    /**
     * 状态
     * @see PageState
     */
    @SerializedName("state")
    val stateInt: Int = 0,
    /**
     * 是否处于繁忙状态
     */
    @SerializedName("busy_page")
    val busyPage: Boolean = false,
    @SerializedName("stay_time_ms")
    val stayTimeMs: Long? = null,
    @SerializedName("ext")
    val ext: Map<String, Any>? = null,
) : aZi() {

    /**
     * value is a plain constructor parameter, not a property, so ENTER's 1 and EXIT's 0 cannot be
     * read from the constants.
     */
    enum class PageState(value: Int) {
        ENTER(1),
        EXIT(0),
    }
}
