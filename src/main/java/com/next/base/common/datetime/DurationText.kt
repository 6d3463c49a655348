// A duration as clock text, for call times and countdowns.
package com.next.base.common.datetime

/** A duration in seconds as mm:ss, or h:mm:ss from one hour on. */
fun secondsToClockText(seconds: Long): String {
    val total = if (seconds < 0) 0 else seconds
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val secs = total % 60
    return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, secs)
    else String.format("%02d:%02d", minutes, secs)
}
