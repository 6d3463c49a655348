/*
 * Represents one saved account read from JSON, whose info string holds a further JSON object whose
 * shape depends on the account kind. parseInfo resolves accountType to an AccountType and uses it
 * to decode info into BkInfo, PpInfo or WInfo. Because the properties are read-only,
 * withLastSelected makes a copy with a new selection flag.
 */
package app.props

import com.next.app.common.utils.JsonUtils
import com.next.data.model.wallet.AccountType

class WdAccountInfo(

        @com.google.gson.annotations.SerializedName("desc")
        val desc: String,

        @com.google.gson.annotations.SerializedName("id")
        val id: Long,

        @com.google.gson.annotations.SerializedName("ac_type")
        val accountType: Int,

        @com.google.gson.annotations.SerializedName("info")
        val info: String,

        /**
         * 是否上次选择过此账户
         */
        @com.google.gson.annotations.SerializedName("last_selected")
        val lastSelect: Boolean,

        /** The account's currency config; min is the minimum withdrawal. */
        @com.google.gson.annotations.SerializedName("currency_config")
        val currencyConfig: CurrencyConfig = CurrencyConfig(),
) {
    class CurrencyConfig(@com.google.gson.annotations.SerializedName("min") val min: Long = 0)

    /**
     * Builds an empty account with id 0, accountType 0, blank strings, lastSelect false and a
     * default CurrencyConfig whose min is 0.
     */
    constructor() : this("", 0, 0, "", false)

    fun toAccountType(): AccountType {
        return AccountType.entries.firstOrNull { it.value == accountType } ?: AccountType.BC
    }

    /**
     * Chooses the class by AccountType ordinal 0, 1 or 2, and any later ordinal returns null. The
     * caller fixes T through the expected type; for example, val p: PpInfo? = account.parseInfo()
     * fits an account whose type resolves to ordinal 1.
     */
    fun <T : AcTagBase> parseInfo(): T? {
        // The info JSON layout depends on the position of the account type
        return when (toAccountType().ordinal) {
            0 -> JsonUtils.fromJson(BkInfo::class.java, info) as? T
            1 -> JsonUtils.fromJson(PpInfo::class.java, info) as? T
            2 -> JsonUtils.fromJson(WInfo::class.java, info) as? T
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun withLastSelected(source: WdAccountInfo, lastSelect: Boolean): WdAccountInfo {
            return WdAccountInfo(
                    desc = source.desc,
                    id = source.id,
                    accountType = source.accountType,
                    info = source.info,
                    lastSelect = lastSelect,
                    currencyConfig = source.currencyConfig
            )
        }
    }

    /**
     * Covers id, accountType, desc, info and lastSelect, the same set equals checks.
     * currencyConfig is left out of both, so two accounts that differ only in min compare equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + accountType
        result = 31 * result + desc.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + (if (lastSelect) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WdAccountInfo(id=$id, accountTypeInt=$accountType, desc=$desc, info=$info, lastSelect=$lastSelect)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WdAccountInfo) return false

        if (id != other.id) return false
        if (accountType != other.accountType) return false
        if (desc != other.desc) return false
        if (info != other.info) return false
        if (lastSelect != other.lastSelect) return false

        return true
    }


}
