/*
 * Describes one account kind read from JSON, with its icon, name and two string lists.
 * toAccountType turns the raw code into an AccountType. Equality and hashing cover all five
 * properties, and a null list hashes as 0.
 */
package app.props

import com.next.data.model.wallet.AccountType

/**
 * bcList defaults to the same list object passed as currencyList, so a constructor call that omits
 * bcList leaves both names pointing to one list.
 */
class WdAccountConfig(
    @com.google.gson.annotations.SerializedName("ac_type")
    val accountType: Int = 0,

    @com.google.gson.annotations.SerializedName("icon")
    val icon: String = "",

    @com.google.gson.annotations.SerializedName("name")
    val name: String = "",

    @com.google.gson.annotations.SerializedName("currency_list")
    val currencyList: List<String>? = emptyList(),

    @com.google.gson.annotations.SerializedName("bc_list")
    val bcList: List<String>? = currencyList
) {
    /**
     * Picks the first AccountType whose value equals accountType and falls back to AccountType.BC,
     * so a code that no entry carries yields BC.
     */
    fun toAccountType(): AccountType =
        AccountType.entries.firstOrNull { it.value == accountType } ?: AccountType.BC

    override fun hashCode(): Int {
        var result = accountType
        result = 31 * result + icon.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (currencyList?.hashCode() ?: 0)
        result = 31 * result + (bcList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WdAccountConfig(accountTypeInt=$accountType, icon=$icon, accountTypeName=$name, currencyList=$currencyList, bcList=$bcList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WdAccountConfig) return false

        if (accountType != other.accountType) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (currencyList != other.currencyList) return false
        if (bcList != other.bcList) return false

        return true
    }
}
