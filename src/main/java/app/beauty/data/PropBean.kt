/*
 * Identifies a prop by its path; iconId is fixed at 0, so equality and hashing in effect depend on
 * path alone.
 */
package app.beauty.data

class PropBean(
    val path: String
) {
    val iconId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropBean) return false
        if (iconId != other.iconId) return false
        if (path != other.path) return false
        return true
    }

    override fun hashCode(): Int {
        var result = iconId
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        return "PropBean(iconId=$iconId, path=$path)"
    }


}
