package com.next.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Maps the JSON "list" field. It defaults to an empty list when built without an argument.
 */
data class ListResult<T>(
    @SerializedName("list")
    val data: List<T> = emptyList()
) : Serializable {
    /** The items under the JSON name, as most callers read them. */
    val list: List<T> get() = data
}
