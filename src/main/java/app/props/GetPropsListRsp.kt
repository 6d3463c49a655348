/*
 * Holds the list parsed from the "props" key of a JSON response, defaulting to an empty list.
 * Equality, hashing and the string form all delegate to that list.
 */
package app.props

class GetPropsListRsp(
    @com.google.gson.annotations.SerializedName("props")
    val props: List<Props> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPropsListRsp) return false

        if (props != other.props) return false

        return true
    }

    override fun hashCode(): Int {
        return props.hashCode()
    }

    override fun toString(): String {
        return "GetPropsListRsp(props=$props)"
    }
}
