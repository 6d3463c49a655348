/*
 * Carries account contact details read from JSON on top of the AcTagBase tag, and
 * WdAccountInfo.parseInfo builds one from its info string. None of the five fields is a
 * constructor parameter, so each keeps its empty default unless a deserializer sets it directly.
 */
package app.props

class PpInfo : AcTagBase("") {
    @com.google.gson.annotations.SerializedName("email")
    val email: String = ""

    @com.google.gson.annotations.SerializedName("ac_name")
    val acName: String = ""

    @com.google.gson.annotations.SerializedName("cy_type")
    val cyType: String = ""

    @com.google.gson.annotations.SerializedName("phone")
    val phone: String = ""

    @com.google.gson.annotations.SerializedName("rc_name")
    val rcName: String = ""

    override var acTag: String = ""

    /**
     * Compares the five own fields first and then hands the final decision to AcTagBase.equals;
     * hashCode mixes in acTag directly alongside the same five fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PpInfo) return false
        if (email != other.email) return false
        if (acName != other.acName) return false
        if (cyType != other.cyType) return false
        if (phone != other.phone) return false
        if (rcName != other.rcName) return false
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + acName.hashCode()
        result = 31 * result + cyType.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + rcName.hashCode()
        result = 31 * result + acTag.hashCode()
        return result
    }

    override fun toString(): String {
        return "PpInfo(email=$email, acName=$acName, cyType=$cyType, phone=$phone, rcName=$rcName, acTag=$acTag)"
    }
}
