package app.data.social

data class UserRelationCount(
    @wsD.fi("user_relation_stat")
    val user: UserCount,
    @wsD.fi("room")
    val room: RoomCount,
){
    /**
     * No-arg form builds both counts through their own no-arg constructors.
     */
    constructor(): this(
        UserCount(),
        RoomCount()
    )

}
