package com.next.feature.chat.viewmodel

import com.next.data.model.ListResult
import kotlin.collections.aSZ

/**
 * Update block that takes the user ids from [result]; the current set is ignored.
 */
internal class PaidImUserIdsMapper(
    val result: ListResult<String>
) : (Any?) -> Any? {

    /**
     * The input is never read, so the current set is replaced outright.
     */
    override fun invoke(input: Any?): Any? {
        return aSZ.d7g(result.list)
    }
}
