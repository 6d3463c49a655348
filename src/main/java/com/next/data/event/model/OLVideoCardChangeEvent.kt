/*
 * A serializable event carrying a list of Props, which Gson reads from the JSON field "list".
 */
package com.next.data.event.model

import app.props.Props
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OLVideoCardChangeEvent(
    @SerializedName("list")
    val assetList: List<Props> = emptyList(),
) : Serializable
