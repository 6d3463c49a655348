/*
 * Models one purchasable recharge offer: Gson fills it from JSON, getCurrencyType and findExtraTxt
 * interpret the type code and the localized extra text, and Parcelable support lets it be passed
 * between components. writeToParcel flattens every field in declaration order, encoding each
 * nullable map as a presence flag, a size and key/value pairs, and each list as a count plus
 * inline records; CREATOR reads back in exactly that order. A new constructor field has to be
 * added to writeToParcel, CREATOR, equals, hashCode and toString together, since all of them are
 * written by hand.
 */
package com.next.data.model.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RechargeInfo(
    @SerializedName(value = "goods_id")
    val goodsId: Long = 0,
    //图标url
    @SerializedName(value = "icon_url")
    val iconUrl: String? = null,
    /** 充值数量*/
    @SerializedName(value = "amount")
    val amount: Long = 0,
    @SerializedName(value = "amount_txt")
    val amountTxt: String = "0",
    //额外赠送的数量
    @SerializedName(value = "extra_amount")
    val extraAmount: Long = 0,
    @SerializedName(value = "extra_txt")
    val extraTxt: Map<String, String>? = null,
    @SerializedName(value = "desc")
    val desc: Map<String, String>? = null,
    //折扣率
    val discountRate: Int = 0,
    //充值金额
    @SerializedName(value = "price")
    val price: String = "",

    @SerializedName(value = "origin_price")
    val originPrice: String? = null,
    //充值类型
    @SerializedName(value = "type")
    val type: Int = 0,
    //额外奖励
    @SerializedName(value = "extra_rewards")
    val extraRewards: List<ExtraReward> = emptyList(),
    @SerializedName(value = "once")
    val once: Boolean = false,
    //界面背景
    @SerializedName(value = "special_bg")
    val specialBg: Int = 0,

    //商品单位文案
    val unitStr: String = "",

    //额外标签
    val tagImg: String = "",
    val tagStr: String = "",

    val skuInfos: List<SkuInfo> = emptyList(),
) : Parcelable {
    /**
     * Maps the numeric type to a CurrencyType; for example type 12 gives CURRENCY_TYPE_CRYSTAL, an
     * unlisted code such as 1 falls to CURRENCY_TYPE_NONE, and the default type 0 gives
     * CURRENCY_TYPE_CH.
     */
    fun getCurrencyType(): CurrencyType {
        return when (type) {
            0 -> CurrencyType.CURRENCY_TYPE_CH
            2 -> CurrencyType.CURRENCY_TYPE_COIN
            12 -> CurrencyType.CURRENCY_TYPE_CRYSTAL
            3 -> CurrencyType.CURRENCY_TYPE_DIAMOND
            11 -> CurrencyType.CURRENCY_TYPE_VIP_CARD
            6 -> CurrencyType.CURRENCY_TYPE_VIDEO_CARD
            13 -> CurrencyType.CURRENCY_TYPE_GIFT
            20 -> CurrencyType.CURRENCY_TYPE_WEEKLY_CARD
            else -> CurrencyType.CURRENCY_TYPE_NONE
        }
    }

    /**
     * Same 31-based chain over all 18 fields that equals compares, in declaration order; null
     * fields add 0 and once adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = goodsId.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + amountTxt.hashCode()
        result = 31 * result + extraAmount.hashCode()
        result = 31 * result + (extraTxt?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + discountRate
        result = 31 * result + price.hashCode()
        result = 31 * result + (originPrice?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + extraRewards.hashCode()
        result = 31 * result + (if (once) 1 else 0)
        result = 31 * result + specialBg
        result = 31 * result + unitStr.hashCode()
        result = 31 * result + tagImg.hashCode()
        result = 31 * result + tagStr.hashCode()
        result = 31 * result + skuInfos.hashCode()
        return result
    }

    /**
     * Returns the text for the given locale key, falling back to the first map value when the
     * locale is null or not present. A null map gives null; an empty map makes first() throw
     * NoSuchElementException, which the catch turns into null. Example: {"en": "+10"} with locale
     * "fr" returns "+10".
     */
    fun findExtraTxt(locale: String?): String? {
        val map = extraTxt
        return try {
            (if (locale != null) map?.get(locale) else null) ?: map?.values?.first()
        } catch (e: Exception) {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Maps and lists are compared with their own equals, which checks contents, so two offers
     * decoded separately from identical data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RechargeInfo) return false

        if (goodsId != other.goodsId) return false
        if (iconUrl != other.iconUrl) return false
        if (amount != other.amount) return false
        if (amountTxt != other.amountTxt) return false
        if (extraAmount != other.extraAmount) return false
        if (extraTxt != other.extraTxt) return false
        if (desc != other.desc) return false
        if (discountRate != other.discountRate) return false
        if (price != other.price) return false
        if (originPrice != other.originPrice) return false
        if (type != other.type) return false
        if (extraRewards != other.extraRewards) return false
        if (once != other.once) return false
        if (specialBg != other.specialBg) return false
        if (unitStr != other.unitStr) return false
        if (tagImg != other.tagImg) return false
        if (tagStr != other.tagStr) return false
        if (skuInfos != other.skuInfos) return false

        return true
    }

    override fun toString(): String {
        return "RechargeInfo(goodsId=$goodsId, img=$iconUrl, amount=$amount, amountTxt=$amountTxt, additionalNum=$extraAmount, extraTxt=$extraTxt, desc=$desc, discountRate=$discountRate, price=$price, originPrice=$originPrice, typeInt=$type, extraRewards=$extraRewards, once=$once, specialBg=$specialBg, unitStr=$unitStr, tagImg=$tagImg, tagStr=$tagStr, skuInfos=$skuInfos)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(goodsId)
        dest.writeString(iconUrl)
        dest.writeLong(amount)
        dest.writeString(amountTxt)
        dest.writeLong(extraAmount)
        // Writes 0 for a null map, or 1 followed by the entry count and key/value string pairs, so
        // the reader can tell null from empty.
        if (extraTxt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extraTxt.size)
            extraTxt.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        // Same encoding as extraTxt; desc must stay after extraTxt because the reader consumes
        // them in this order.
        if (desc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(desc.size)
            desc.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        dest.writeInt(discountRate)
        dest.writeString(price)
        dest.writeString(originPrice)
        dest.writeInt(type)
        // Each ExtraReward is written inline by its own writeToParcel after a count, so the reader
        // must rebuild them through ExtraReward.CREATOR directly.
        dest.writeInt(extraRewards.size)
        extraRewards.forEach {
            it.writeToParcel(dest, flags)
        }
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (once) 1 else 0)
        dest.writeInt(specialBg)
        dest.writeString(unitStr)
        dest.writeString(tagImg)
        dest.writeString(tagStr)
        // SkuInfo entries use the same count-then-inline layout and are read back through
        // SkuInfo.CREATOR.
        dest.writeInt(skuInfos.size)
        skuInfos.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeInfo> = object : Parcelable.Creator<RechargeInfo> {
            override fun createFromParcel(source: Parcel): RechargeInfo {
                return source.run {
                    val goodsId = readLong()
                    val iconUrl = readString()
                    val amount = readLong()
                    // A null amountTxt falls back to "0", the same as the constructor default.
                    val amountTxt = readString() ?: "0"
                    val extraAmount = readLong()
                    // Reads the presence flag first; only when it is nonzero is the size read,
                    // then that many key/value pairs, with null strings turned into "". toMap
                    // keeps insertion order, so findExtraTxt's first-value fallback sees the
                    // entries in the order they were written.
                    val extraTxt = if (readInt() == 0) null else readInt().run {
                        val list = ArrayList<Pair<String, String>>()
                        repeat(this) {
                            list.add(Pair(readString() ?: "", readString() ?: ""))
                        }
                        list.toMap()
                    }
                    // Decoded exactly like extraTxt.
                    val descIsNull = readInt() == 0
                    val desc = if (descIsNull) null else readInt().run {
                        val list = ArrayList<Pair<String, String>>()
                        repeat(this) {
                            list.add(Pair(readString() ?: "", readString() ?: ""))
                        }
                        list.toMap()
                    }
                    val discountRate = readInt()
                    // price gets an empty-string fallback, while originPrice and iconUrl keep a
                    // null read as null because those fields are nullable.
                    val price = readString() ?: ""
                    val originPrice = readString()
                    val type = readInt()
                    val extraRewards = mutableListOf<ExtraReward>()
                    // repeat reads the count once, then each iteration consumes one ExtraReward's
                    // four values.
                    repeat(readInt()) {
                        extraRewards.add(ExtraReward.CREATOR.createFromParcel(this))
                    }
                    val once = readInt() != 0
                    val specialBg = readInt()
                    val unitStr = readString() ?: ""
                    val tagImg = readString() ?: ""
                    val tagStr = readString() ?: ""
                    val skuInfos = mutableListOf<SkuInfo>()
                    repeat(readInt()) {
                        skuInfos.add(SkuInfo.CREATOR.createFromParcel(this))
                    }
                    // Named arguments mean only the read order above, not argument position, has
                    // to match writeToParcel.
                    RechargeInfo(
                        goodsId = goodsId,
                        iconUrl = iconUrl,
                        amount = amount,
                        amountTxt = amountTxt,
                        extraAmount = extraAmount,
                        extraTxt = extraTxt,
                        desc = desc,
                        discountRate = discountRate,
                        price = price,
                        originPrice = originPrice,
                        type = type,
                        extraRewards = extraRewards,
                        once = once,
                        specialBg = specialBg,
                        unitStr = unitStr,
                        tagImg = tagImg,
                        tagStr = tagStr,
                        skuInfos = skuInfos,
                    )
                }
            }

            override fun newArray(size: Int): Array<RechargeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
