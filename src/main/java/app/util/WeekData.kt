/*
 * Describes one week by number and year, with start, end and display strings.
 */
package app.util

data class WeekData(
    val weekNumber: Int,
    val weekYear: Int,
    val startDate: String,
    val endDate: String,
    val displayText: String
)
