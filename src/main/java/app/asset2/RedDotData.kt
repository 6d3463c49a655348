package app.asset2

import com.google.gson.annotations.SerializedName as fi

/**
 * scene and type default to empty and 0; typeVal and color stay null unless set.
 */
data class RedDotData(
    @fi("scene")
    val scene: String = "",
    @fi("type")
    val type: Int = 0,
    @fi("type_val")
    val typeVal: String? = null,
    @fi("color")
    val color: String? = null,
)
