/*
 * Models a conversion into a target currency: a numeric target type code, source and target
 * quantities, and an optional description, all mapped by Gson. toCurrencyType turns the code into
 * a CurrencyType value, and rate derives the target-per-source ratio. equals and hashCode cover
 * all four fields.
 */
package app.props

import com.google.gson.annotations.SerializedName
import com.next.data.model.wallet.CurrencyType

class ExchangeRate(
    @SerializedName("target_currency_type") val targetCurrencyType: Int = 0,
    @SerializedName("source_quantity") val sourceQuantity: Long = 0L,
    @SerializedName("target_quantity") val targetQuantity: Long = 0L,
    @SerializedName("desc") val desc: String? = null,
) {

    /**
     * Unlisted codes, negatives included, fall to CURRENCY_TYPE_NONE, so despite the nullable
     * return type this never yields null.
     */
    fun toCurrencyType(): CurrencyType? {
        return when (targetCurrencyType) {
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

    val rate: Float
        get() = if (sourceQuantity == 0L) {
            0f
        } else {
            targetQuantity / sourceQuantity.toFloat()
        }

    override fun toString(): String {
        return "ExchangeRate(targetTypeInt=$targetCurrencyType, sourceQuantity=$sourceQuantity, targetQuantity=$targetQuantity, targetDesc=$desc)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExchangeRate) return false

        if (targetCurrencyType != other.targetCurrencyType) return false
        if (sourceQuantity != other.sourceQuantity) return false
        if (targetQuantity != other.targetQuantity) return false
        if (desc != other.desc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = targetCurrencyType
        result = 31 * result + sourceQuantity.hashCode()
        result = 31 * result + targetQuantity.hashCode()
        // A null desc contributes 0.
        result = 31 * result + (desc?.hashCode() ?: 0)
        return result
    }
}
