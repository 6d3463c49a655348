/*
 * Bundles optional filter, skin and shape beauty settings that Gson reads from JSON under the
 * SerializedName keys and that pass between Android components as a Parcelable. Each field goes
 * into the parcel as a 0/1 presence flag followed, when 1, by that bean's own parcel data. The
 * creator reads the three flags in the same order, so both sides must change together.
 */
package com.next.data.model.beauty

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomFaceBeauty(
    @SerializedName("face_filter")
    val faceFilter: FaceBeautyFilterBean? = null,
    @SerializedName("skin_beauty")
    val skinBeauty: FaceBeautyBean? = null,
    @SerializedName("shape_beauty")
    val shapeBeauty: FaceBeautyShapeBean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "CustomFaceBeauty(faceBeauty=$faceFilter, skinBeauty=$skinBeauty, shapeBeauty=$shapeBeauty)"

    /**
     * The order is filter, skin, shape. A null field writes only the 0 flag, so the reader calls
     * no bean creator for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (faceFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            faceFilter?.writeToParcel(dest, flags)
        }
        if (skinBeauty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            skinBeauty?.writeToParcel(dest, flags)
        }
        if (shapeBeauty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shapeBeauty?.writeToParcel(dest, flags)
        }
    }

    class CustomFaceBeautyCreator : Parcelable.Creator<CustomFaceBeauty> {
        override fun createFromParcel(parcel: Parcel) =
            CustomFaceBeauty(
                if (parcel.readInt() == 0) null else FaceBeautyFilterBean.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else FaceBeautyBean.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else FaceBeautyShapeBean.CREATOR.createFromParcel(
                    parcel
                )
            )

        override fun newArray(size: Int) = arrayOfNulls<CustomFaceBeauty>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFaceBeauty> = CustomFaceBeautyCreator()
    }

}
