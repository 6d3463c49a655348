/*
 * Base for models that carry a Gson-mapped ac_tag string; equality and hash depend on that tag
 * alone.
 */
package app.props

import com.google.gson.annotations.SerializedName

open class AcTagBase(
    @SerializedName("ac_tag") open var acTag: String = "",
) {
    override fun equals(other: Any?): Boolean {
        if (other !is AcTagBase) return false

        if (acTag != other.acTag) return false

        return true
    }

    override fun hashCode(): Int {
        return acTag.hashCode()
    }
}
