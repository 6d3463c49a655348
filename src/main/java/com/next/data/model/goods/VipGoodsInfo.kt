/*
 * Holds one VIP plan offer as parsed from JSON through the Gson field names, and lets it move
 * between Android components as a Parcelable. Private fields are read through getters, with
 * planType turning the raw plan code into a VipPlanType and findDescription picking a price note
 * by style. writeToParcel and CREATOR.createFromParcel must keep the same field order, since the
 * parcel has no field names. Nullable numbers and the description map are preceded by an int flag,
 * 0 for null and 1 for present, and the map also by its entry count.
 */
package com.next.data.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VipGoodsInfo(
    // 套餐类型: 1-周卡, 2-月卡, 3-年卡
    @SerializedName("plan_type")
    private val planTypeInt: Int = 1,
    /**
     * 商品ID
     */
    @SerializedName("goods_id")
    private val goodsId: Long = 0,

    /**
     * 购买所需金币
     */
    @SerializedName("coin_price")
    private val coinPrice: Int = 0,

    /**
     * 原价
     */
    @SerializedName("origin_price")
    private val originCoinPrice: Int? = null,

    /**
     * 折扣
     */
    @SerializedName("discount")
    private val discount: Int? = null,

    /**
     * 购买所需金币，文本描述
     */
    @SerializedName("price_txt")
    private val coinPriceTxt: String = "0",

    /**
     * 商品原价，文本描述
     */
    @SerializedName("origin_price_txt")
    private val originCoinPriceTxt: String? = null,

    /**
     * 对套餐价格的备注描述。
     * key: 文本样式
     * value: key 对应的文本描述
     */
    @SerializedName("desc")
    private val description: Map<String, String>? = null,
) : Parcelable {

    /**
     * Maps the raw code to an enum: 1 gives week, 2 month, 3 year, and any other code, such as 0
     * or 4, gives null rather than failing.
     */
    val planType: VipPlanType?
        get() = when (this.planTypeInt) {
            1 -> VipPlanType.VIP_PLAN_TYPE_WEEK
            2 -> VipPlanType.VIP_PLAN_TYPE_MONTH
            3 -> VipPlanType.VIP_PLAN_TYPE_YEAR
            else -> null
        }

    fun getGoodsId() = this.goodsId

    fun getCoinPrice() = this.coinPrice

    fun getOriginCoinPriceTxt() = this.originCoinPriceTxt

    fun getDiscount() = this.discount

    fun getCoinPriceTxt() = this.coinPriceTxt

    // 按样式取描述，取不到时退回第一条描述
    fun findDescription(style: String?): String? {
        // Looks up the given style first and falls back to the first value when the style is null
        // or absent. For example, style "bold" with a map of only {"plain": "x"} gives "x". On an
        // empty map, first() throws, and runCatching turns that into null, as it does when the map
        // itself is null.
        return runCatching {
            if (style != null) {
                description?.get(style)
            } else {
                null
            }
                ?: description?.values?.first()
        }.getOrNull()
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later read.
     */
    companion object CREATOR : Parcelable.Creator<VipGoodsInfo> {
        override fun createFromParcel(parcel: Parcel): VipGoodsInfo {
            return with(parcel) {
                val planTypeInt = readInt()
                val goodsId = readLong()
                val coinPrice = readInt()
                // A flag of 0 means the value was null and nothing follows; otherwise the real int
                // comes next.
                val originCoinPrice = if (readInt() == 0) null else readInt()
                val discount = if (readInt() == 0) null else readInt()
                // The not-null assertion relies on writeToParcel always writing the non-null
                // coinPriceTxt at this position.
                val coinPriceTxt = readString()!!
                val originCoinPriceTxt = readString()
                val description: MutableMap<String, String>? = if (readInt() == 0) {
                    null
                } else {
                    val descSize = readInt()
                    // A LinkedHashMap keeps entries in the order they were written, so first() in
                    // findDescription picks the same entry after a round trip.
                    val map = LinkedHashMap<String, String>(descSize)
                    for (index in 0 until descSize) {
                        val key = readString()
                        val value = readString()
                        // Entries whose key or value reads back as null are dropped, so the map
                        // can end up smaller than descSize.
                        if (key != null && value != null) {
                            map[key] = value
                        }
                    }
                    map
                }
                VipGoodsInfo(
                    planTypeInt,
                    goodsId,
                    coinPrice,
                    originCoinPrice,
                    discount,
                    coinPriceTxt,
                    originCoinPriceTxt,
                    description,
                )
            }
        }

        override fun newArray(size: Int): Array<VipGoodsInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(planTypeInt)
            writeLong(goodsId)
            writeInt(coinPrice)
            if (originCoinPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(originCoinPrice)
            }
            if (discount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discount)
            }
            writeString(coinPriceTxt)
            writeString(originCoinPriceTxt)
            if (description == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(description.size)
                // Each entry is written as key then value, matching the paired reads in
                // createFromParcel.
                description.forEach { this.writeString(it.key);this.writeString(it.value) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
