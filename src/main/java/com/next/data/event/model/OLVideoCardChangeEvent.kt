package com.next.data.event.model

import app.props.Props
import wsD.fi
import java.io.Serializable

/**
 * Java serialization of this event also serializes each Props in the list.
 */
data class OLVideoCardChangeEvent(
    @fi("list")
    val assetList: List<Props> = emptyList(),
) : Serializable
