/*
 * Holds whether a query is running and its optional tips text.
 */
package app.error

data class GuildState(
    val isQuerying: Boolean = false,
    val queryTips: String? = null,
)
