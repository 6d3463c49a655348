/*
 * Holds account number and type codes read from JSON on top of the AcTagBase tag, and
 * WdAccountInfo.parseInfo produces one from its info string. None of its three fields is a
 * constructor parameter, so only a deserializer writing fields directly changes them from empty.
 */
package app.props

class WInfo : AcTagBase("") {
    @com.google.gson.annotations.SerializedName("ac_no")
    val acNo: String = ""

    @com.google.gson.annotations.SerializedName("bc_type")
    val bcType: String = ""

    @com.google.gson.annotations.SerializedName("cy_type")
    val cyType: String = ""

    override var acTag: String = ""
    /**
     * Checks its three own fields and then defers to AcTagBase.equals; hashCode adds acTag to the
     * same three.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is WInfo) return false
        if (acNo != other.acNo) return false
        if (bcType != other.bcType) return false
        if (cyType != other.cyType) return false
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = acNo.hashCode()
        result = 31 * result + bcType.hashCode()
        result = 31 * result + cyType.hashCode()
        result = 31 * result + acTag.hashCode()
        return result
    }

    override fun toString(): String {
        return "WInfo(acNo=$acNo, bcType=$bcType, cyType=$cyType, acTag=$acTag)"
    }


}
