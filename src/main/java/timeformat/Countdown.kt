// Missing helper, written from its caller (EventEntryWithIconContent): a remaining time in milliseconds as "HH:mm:ss".
package timeformat

import java.util.Locale

fun formatCountdown(millis: Long): String {
    val totalSeconds = millis.coerceAtLeast(0L) / 1000L
    val hours = totalSeconds / 3600L
    val minutes = totalSeconds % 3600L / 60L
    val seconds = totalSeconds % 60L
    return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
}
