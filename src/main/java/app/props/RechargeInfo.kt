/*
 * Describes one purchasable recharge item as read from JSON, with a derived currency kind, a
 * language lookup for its extra text and a copy helper. The numeric type code decides currencyType
 * on each read, and findExtraTxt picks an entry from the per-language map. Because every property
 * is read-only, withCloseTimesShow rebuilds the item with one value replaced. Equality and hashing
 * cover all nineteen constructor properties, so the derived currencyType never affects them.
 */
package app.props

import com.next.data.model.wallet.CurrencyType
import com.next.data.model.wallet.SkuInfo

class RechargeInfo(
    @com.google.gson.annotations.SerializedName("goods_id")
    val goodsId: Long = 0,

    @com.google.gson.annotations.SerializedName("icon_url")
    val img: String? = null,

    @com.google.gson.annotations.SerializedName("amount")
    val amount: Long = 0,

    @com.google.gson.annotations.SerializedName("amount_txt")
    val amountTxt: String = "0",

    @com.google.gson.annotations.SerializedName("extra_amount")
    val additionalNum: Long = 0,

    @com.google.gson.annotations.SerializedName("extra_txt")
    val extraTxt: Map<String, String>? = null,

    @com.google.gson.annotations.SerializedName("desc")
    val desc: Map<String, String>? = null,

    val discountRate: Int = 0,

    @com.google.gson.annotations.SerializedName("price")
    val price: String = "",

    @com.google.gson.annotations.SerializedName("origin_price")
    val originPrice: String? = null,

    @com.google.gson.annotations.SerializedName("type")
    val typeInt: Int = 0,

    @com.google.gson.annotations.SerializedName("extra_rewards")
    val extraRewards: List<ExtraReward> = emptyList(),

    @com.google.gson.annotations.SerializedName("once")
    val once: Boolean = false,

    @com.google.gson.annotations.SerializedName("special_bg")
    val specialBg: Int = 0,

    @com.google.gson.annotations.SerializedName("close_times_show")
    val closeTimesShow: Int? = null,

    val unitStr: String = "",
    val tagImg: String = "",
    val tagStr: String = "",
    val skuInfos: List<SkuInfo> = emptyList(),
) {
    // Recomputed from typeInt on every access, and codes missing from the table map to
    // CURRENCY_TYPE_NONE. For example, typeInt 12 gives CURRENCY_TYPE_CRYSTAL, while 1 or 4 falls
    // to CURRENCY_TYPE_NONE.
    val currencyType: CurrencyType
        get() = when (typeInt) {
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

    // Returns the text for the given language key; when language is null or has no entry, it takes
    // the first value the map yields, and a null map gives null. Example: with {"en" to "Bonus"}
    // and language "fr", the result is "Bonus".
    fun findExtraTxt(language: String?): String? {
        return try {
            // Falls back to the first available text when the language has no entry
            language?.let { extraTxt?.get(it) } ?: extraTxt?.values?.first()
        } catch (e: Exception) {
            // Reached when the map is empty, because first() on an empty collection throws
            // NoSuchElementException; the caller then gets null instead.
            null
        }
    }

    // Folds the same nineteen properties as equals with the usual 31 multiplier. Nullable ones
    // contribute 0 when null, Int ones are added directly and once adds 1 for true.
    override fun hashCode(): Int {
        var result = goodsId.hashCode()
        result = 31 * result + (img?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + amountTxt.hashCode()
        result = 31 * result + additionalNum.hashCode()
        result = 31 * result + (extraTxt?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + discountRate
        result = 31 * result + price.hashCode()
        result = 31 * result + (originPrice?.hashCode() ?: 0)
        result = 31 * result + typeInt
        result = 31 * result + extraRewards.hashCode()
        result = 31 * result + (if (once) 1 else 0)
        result = 31 * result + specialBg
        result = 31 * result + (closeTimesShow?.hashCode() ?: 0)
        result = 31 * result + unitStr.hashCode()
        result = 31 * result + tagImg.hashCode()
        result = 31 * result + tagStr.hashCode()
        result = 31 * result + skuInfos.hashCode()
        return result
    }

    // Compares every constructor property with ==, so maps and lists compare by content, and the
    // first mismatch returns false.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RechargeInfo) return false

        if (goodsId != other.goodsId) return false
        if (img != other.img) return false
        if (amount != other.amount) return false
        if (amountTxt != other.amountTxt) return false
        if (additionalNum != other.additionalNum) return false
        if (extraTxt != other.extraTxt) return false
        if (desc != other.desc) return false
        if (discountRate != other.discountRate) return false
        if (price != other.price) return false
        if (originPrice != other.originPrice) return false
        if (typeInt != other.typeInt) return false
        if (extraRewards != other.extraRewards) return false
        if (once != other.once) return false
        if (specialBg != other.specialBg) return false
        if (closeTimesShow != other.closeTimesShow) return false
        if (unitStr != other.unitStr) return false
        if (tagImg != other.tagImg) return false
        if (tagStr != other.tagStr) return false
        if (skuInfos != other.skuInfos) return false

        return true
    }

    override fun toString(): String {
        return "RechargeInfo(goodsId=$goodsId, img=$img, amount=$amount, amountTxt=$amountTxt, additionalNum=$additionalNum, extraTxt=$extraTxt, desc=$desc, discountRate=$discountRate, price=$price, originPrice=$originPrice, typeInt=$typeInt, extraRewards=$extraRewards, once=$once, specialBg=$specialBg, closeTimesShow=$closeTimesShow, unitStr=$unitStr, tagImg=$tagImg, tagStr=$tagStr, skuInfos=$skuInfos)"
    }

    companion object {
        @JvmStatic
        fun withCloseTimesShow(source: RechargeInfo, closeTimesShow: Int?): RechargeInfo {
            return RechargeInfo(
                goodsId = source.goodsId,
                img = source.img,
                amount = source.amount,
                amountTxt = source.amountTxt,
                additionalNum = source.additionalNum,
                extraTxt = source.extraTxt,
                desc = source.desc,
                discountRate = source.discountRate,
                price = source.price,
                originPrice = source.originPrice,
                typeInt = source.typeInt,
                extraRewards = source.extraRewards,
                once = source.once,
                specialBg = source.specialBg,
                closeTimesShow = closeTimesShow,
                unitStr = source.unitStr,
                tagImg = source.tagImg,
                tagStr = source.tagStr,
                skuInfos = source.skuInfos
            )
        }
    }
}
