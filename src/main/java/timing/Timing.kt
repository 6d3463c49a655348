// Missing helpers, written from their callers: the span between two timestamps of a network event, and its text.
package timing

/** end - start, or null when either timestamp is unset (negative). */
fun diff(start: Long, end: Long): Long? = if (start < 0 || end < 0) null else end - start

/** The span as text, "" for none. */
fun format(span: Long?): String = span?.toString() ?: ""
