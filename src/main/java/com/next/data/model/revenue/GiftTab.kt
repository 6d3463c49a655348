/*
 * Holds one gift tab: its id, name map and gift list, each read from the Gson key in its
 * @SerializedName, plus a local sortOrder and scene. Parceling goes through JsonParcelCreator.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.JsonParcelCreator

import com.google.gson.annotations.SerializedName

/**
 *   礼物分类
 */
data class GiftTab(
    @SerializedName("tab_id")
    val id: Long = 0,     // Tab-id
    @SerializedName("tag_names")
    val names: Map<String, String> = mapOf(),        // 名称
    @SerializedName("gift_list")
    var giftInfos: List<GiftInfo> = listOf(),    // 礼物列表
) : Parcelable {

    var sortOrder: Long = 0
    var scene: GiftScene = GiftScene.GIFT_SCENE_NONE

    override fun describeContents(): Int = 0

    /**
     * copy() carries only constructor properties, so sortOrder and scene are written as 0 and
     * GIFT_SCENE_NONE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcelCreator.write(parcel, copy())

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(GiftTab::class.java)

        // Returns the first value in names' iteration order; an empty map makes first() throw,
        // which yields "".
        fun GiftTab.firstTagName(): String {
            return try {
                names.values.first()
            } catch (e: Exception) {
                ""
            }
        }
    }

}
