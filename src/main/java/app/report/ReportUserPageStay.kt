package app.report

import kotlinx.coroutines.aZi
import com.google.gson.annotations.SerializedName as fi

/**
 * ext may be null, and the annotation keeps its Java value type as plain Object.
 */
data class ReportUserPageStay(
    // 页面名称
    @fi("page")
    val page: String = "",
    // 停留状态
    @fi("active")
    val active: Boolean = false,
    @fi("ext")
    val ext : Map<String, @JvmSuppressWildcards Any>?= null
) : aZi()
