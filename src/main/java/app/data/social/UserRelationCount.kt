/*
 * Pairs the user counters with the room counters.
 */
package app.data.social

data class UserRelationCount(
    @com.google.gson.annotations.SerializedName("user_relation_stat")
    val user: UserCount,
    @com.google.gson.annotations.SerializedName("room")
    val room: RoomCount,
){
    /**
     * Builds an empty pair from each part's no-argument constructor.
     */
    constructor(): this(
        UserCount(),
        RoomCount()
    )

}
