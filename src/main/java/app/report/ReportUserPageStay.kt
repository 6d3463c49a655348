/*
 * Report body for a page stay state with optional extra data.
 */
package app.report

import kotlinx.coroutines.aZi
import com.google.gson.annotations.SerializedName

/**
 * JvmSuppressWildcards keeps the ext map's value type free of wildcards in Java signatures. ext
 * stays null when absent.
 */
data class ReportUserPageStay(
    // 页面名称
    @SerializedName("page")
    val page: String = "",
    // 停留状态
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("ext")
    val ext : Map<String, @JvmSuppressWildcards Any>?= null
) : aZi()
