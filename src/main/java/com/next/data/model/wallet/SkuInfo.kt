/*
 * Carries one purchasable SKU with its price, jump target and payment method, and moves it between
 * Android components through a Parcel. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them, with payType read and written inline through its own Parcelable
 * methods.
 */
package com.next.data.model.wallet

import android.os.Parcel
import android.os.Parcelable

data class SkuInfo(
    val id: Long = 0L,
    val sku: String = "",
    val price: Long = 0L,
    val mid: String = "",
    val jumpType: JumpType = JumpType.None,
    val jumpUrl: String = "",
    val payType: PType = PType.getNone(),  // 使用 companion object 的预配置值
    val payName: String = "",
    val payImg: String = ""
) : Parcelable {
    /**
     * Null strings become empty, but a missing or unrecognised jump type name throws instead of
     * falling back to a default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        JumpType.valueOf(parcel.readString()!!),
        parcel.readString() ?: "",
        PType.CREATOR.createFromParcel(parcel),  // 使用标准 Parcelable 反序列化
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(sku)
        parcel.writeLong(price)
        parcel.writeString(mid)
        parcel.writeString(jumpType.name)
        parcel.writeString(jumpUrl)
        payType.writeToParcel(parcel, flags)  // 使用标准 Parcelable 序列化
        parcel.writeString(payName)
        parcel.writeString(payImg)
    }

    companion object CREATOR : Parcelable.Creator<SkuInfo> {
        override fun createFromParcel(parcel: Parcel): SkuInfo = SkuInfo(parcel)
        override fun newArray(size: Int): Array<SkuInfo?> = arrayOfNulls(size)
    }
}
