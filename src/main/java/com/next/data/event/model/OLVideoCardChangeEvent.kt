package com.next.data.event.model

import app.props.Props
import com.google.gson.annotations.SerializedName as fi
import java.io.Serializable

/**
 * Java serialization of this event also serializes each Props in the list.
 */
data class OLVideoCardChangeEvent(
    @fi("list")
    val assetList: List<Props> = emptyList(),
) : Serializable
