/*
 * Holds relation counters (following, liked-me and looked-me totals, plus optional new counts)
 * with hand-written value equality, hashing and text form.
 */
package app.data.social

class UserCount(
    @com.google.gson.annotations.SerializedName("following")
    val following: Long ,
    @com.google.gson.annotations.SerializedName("liked_me")
    val likedMe: Long,
    @com.google.gson.annotations.SerializedName("looked_me")
    val lookedMe: Long,
    @com.google.gson.annotations.SerializedName("new_liked_me")
    val newLikedMe: Long?,
    @com.google.gson.annotations.SerializedName("new_looked_me")
    val newLookedMe: Long?
) {
    /**
     * Gives all five counters 0, including the two nullable ones. As a result, a default-built
     * instance never compares equal to one whose new counts are null.
     */
    constructor(): this(
        0L,
        0L,
        0L,
        0L,
        0L,
    )

    /**
     * Compares all five counters, and a null new count equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCount) return false

        if (following != other.following) return false
        if (likedMe != other.likedMe) return false
        if (lookedMe != other.lookedMe) return false
        if (newLikedMe != other.newLikedMe) return false
        if (newLookedMe != other.newLookedMe) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a factor of 31, and a null adds 0. This keeps
        // the hash consistent with equals.
        var result = following.hashCode()
        result = 31 * result + likedMe.hashCode()
        result = 31 * result + lookedMe.hashCode()
        result = 31 * result + (newLikedMe?.hashCode() ?: 0)
        result = 31 * result + (newLookedMe?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserCount(following=$following, follower=$likedMe, lookedMe=$lookedMe, newLikedMe=$newLikedMe, newLookedMe=$newLookedMe)"
    }


}
