/*
 * Holds account details parsed by Gson: the account name and number, country, cy_type, bank and
 * sub-bank numbers, SWIFT code, phone and email, plus the tag inherited from AcTagBase. equals
 * checks the nine own fields and then hands off to AcTagBase.equals for the tag. hashCode folds
 * the same ten values with the 31 multiplier, so equal objects hash alike. It is declared a data
 * class but supplies its own equals, hashCode and toString, so only copy and the component
 * functions come from the generator.
 */
package app.props

import com.google.gson.annotations.SerializedName

data class BkInfo(
    @SerializedName("ac_name") val acName: String = "",
    @SerializedName("ac_no") val acNo: String = "",
    @SerializedName("cou") val country: String = "",
    @SerializedName("cy_type") val cyType: String = "",
    @SerializedName("bank_no") val bankNo: String = "",
    @SerializedName("bank_sub_no") val bankSubNo: String = "",
    @SerializedName("swift_code") val swiftCode: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("email") val email: String = "",

    override var acTag: String = "",
) : AcTagBase(acTag) {
    override fun equals(other: Any?): Boolean {
        if (other !is BkInfo) return false

        if (acNo != other.acNo) return false
        if (acName != other.acName) return false
        if (country != other.country) return false
        if (cyType != other.cyType) return false
        if (bankNo != other.bankNo) return false
        if (bankSubNo != other.bankSubNo) return false
        if (swiftCode != other.swiftCode) return false
        if (phone != other.phone) return false
        if (email != other.email) return false

        // The tag comparison is left to the base class, which reads other.acTag through the
        // overriding property.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = acName.hashCode()
        result = 31 * result + acNo.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + cyType.hashCode()
        result = 31 * result + bankNo.hashCode()
        result = 31 * result + bankSubNo.hashCode()
        result = 31 * result + swiftCode.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + acTag.hashCode()
        return result
    }

    override fun toString(): String {
        return "BkInfo(acName=$acName, acNo=$acNo, cou=$country, cyType=$cyType, bkNo=$bankNo, bkSubNo=$bankSubNo, swiftCode=$swiftCode, phone=$phone, email=$email, acTag=$acTag)"
    }
}
