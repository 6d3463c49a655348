/*
 * Describes which installed version codes an update targets, filled from JSON by Gson under the
 * serialized names. It holds either an explicit list of codes or min/max bounds, where 0 leaves a
 * bound open. Because the class has a no-argument constructor, a key missing from the JSON keeps
 * its default here.
 */
package app.content

import com.google.gson.annotations.SerializedName

class TargetVersionData {
    @SerializedName("vercs")
    val verCodes: ArrayList<Long> = ArrayList()
    @SerializedName("max_verc")
    val maxVerCode: Long = 0

    @SerializedName("min_verc")
    val minVerCode: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetVersionData) return false
        // Lists compare element by element and in order, so the same codes in a different order
        // are not equal.
        if (verCodes != other.verCodes) return false
        if (maxVerCode != other.maxVerCode) return false
        return minVerCode == other.minVerCode
    }

    override fun hashCode(): Int {
        var result = verCodes.hashCode()
        result = 31 * result + maxVerCode.hashCode()
        result = 31 * result + minVerCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetVersionData(verCodes=$verCodes, maxVerCode=$maxVerCode, minVerCode=$minVerCode)"
    }

}
