/*
 * Holds one barrage entry of two user strings, compared by value.
 */
package app.ui.matched

class UserPairs (
    @com.google.gson.annotations.SerializedName("user1")
    val user1: String = "",
    @com.google.gson.annotations.SerializedName("user2")
    val user2: String = "",
){

    /**
     * Value equality here is what lets MatchInfo compare its barrages lists by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPairs) return false

        if (user1 != other.user1) return false
        if (user2 != other.user2) return false

        return true
    }

    override fun hashCode(): Int {
        // user1 is weighted by 31, so swapping the two users usually changes the hash.
        var result = user1.hashCode()
        result = 31 * result + user2.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserPairs(user1=$user1, user2=$user2)"
    }


}
