/*
 * Bundles the state a gift dialog needs (room, scene, owner, one or many receivers, selected gift
 * and count, flags) and carries it across a Parcel. Nullable objects are written behind a 0/1
 * presence int, the receiver list behind a size, the scene as its enum name and booleans as 0/1
 * ints. GiftDialogInfoCreator reads in exactly this sequence; most fields are var so the dialog
 * state can be changed after creation.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.user.UserInfo
import java.util.ArrayList

data class GiftDialogInfo(val roomId: String,
                          val giftScene: GiftScene,
                          var roomOwnerInfo: UserInfo?,
                          var receiver: GiftReceiver?,
                          var receivers: ArrayList<GiftReceiver>,
                          var selectedGift: GiftInfo?,
                          var selectedGiftNum: Int,
                          var needBreak: Boolean,
                          var from: String?,
                          var showInIm: Boolean = false
) : Parcelable {
    class GiftDialogInfoCreator : Parcelable.Creator<GiftDialogInfo> {
        override fun createFromParcel(parcel: Parcel): GiftDialogInfo {
            val roomId = parcel.readString() ?: ""
            // Enum valueOf throws IllegalArgumentException for any name not in GiftScene,
            // including the empty string used when the read returns null.
            val giftScene = GiftScene.valueOf(parcel.readString()?:"")
            // A leading 0 means absent; any other value means a full UserInfo follows in the
            // parcel.
            val roomOwnerInfo = if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel)
            val receiver = if (parcel.readInt() == 0) null else GiftReceiver.CREATOR.createFromParcel(parcel)
            val receiversCount = parcel.readInt()
            val receivers = ArrayList<GiftReceiver>(receiversCount)
            for (i in 0 until receiversCount) {
                receivers.add(GiftReceiver.CREATOR.createFromParcel(parcel))
            }
            val selectedGift = if (parcel.readInt() == 0) null else GiftInfo.CREATOR.createFromParcel(parcel)
            val selectedGiftNum = parcel.readInt()
            // Booleans arrive as ints, and any non-zero value counts as true.
            val needBreak = parcel.readInt() != 0
            val from = parcel.readString()
            val showInIm = parcel.readInt() != 0
            return GiftDialogInfo(roomId, giftScene, roomOwnerInfo, receiver, receivers, selectedGift, selectedGiftNum, needBreak, from, showInIm)
        }

        override fun newArray(size: Int): Array<GiftDialogInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Starts a dialog aimed at one receiver: empty room id, no owner, empty receiver list, no
     * preselected gift, count 1, needBreak false and showInIm false.
     */
    constructor(giftScene: GiftScene, receiver: GiftReceiver, from: String?) : this("", giftScene, null, receiver, ArrayList<GiftReceiver>(), null, 1, false, from)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftDialogInfo> = GiftDialogInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.roomId)
        // Stored as the enum name so the reader can rebuild it with valueOf.
        parcel.writeString(this.giftScene.name)
        // Each nullable object is preceded by a presence flag, 0 for null and 1 for present,
        // matching the creator's checks.
        if (this.roomOwnerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable var property cannot be smart-cast after the null
            // check.
            this.roomOwnerInfo!!.writeToParcel(parcel, flags)
        }
        if (this.receiver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.receiver!!.writeToParcel(parcel, flags)
        }
        // The size prefix tells the reader how many GiftReceiver records to read.
        parcel.writeInt(this.receivers.size)
        this.receivers.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (this.selectedGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.selectedGift!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.selectedGiftNum)
        parcel.writeInt(if (needBreak) 1 else 0)
        parcel.writeString(this.from)
        parcel.writeInt(if (showInIm) 1 else 0)
    }
}
