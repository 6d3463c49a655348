package app.paging

/**
 * offset is read-only, so moving to another page needs copy(offset = ...).
 */
data class Page(
    var total: Long = 0L,
    val offset: Long = 0L,
    var limit: Long = 0L,
    var hasMore: Boolean = true,
    var session: String? = ""
) {
    /** A first page starting at item [index]. */
    constructor(index: Int) : this(offset = index.toLong())
}
