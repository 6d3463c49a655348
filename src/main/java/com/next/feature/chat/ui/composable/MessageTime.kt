/*
 * Turns an epoch-millisecond timestamp into a chat time label and draws it as small, light,
 * tertiary-colored text. The timestamp is compared against calendars for now and for the same
 * moment one day earlier, so the label depends on the device clock and default time zone at each
 * composition. The day checks run before the year check, so a message from 31 December seen on 1
 * January still gets the yesterday label.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import com.next.base.common.datetime.CalendarDates
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun MessageTime(timeMillis: Long) {
    // All three calendars are rebuilt on every recomposition, so a label goes from today to
    // yesterday only when the composable recomposes after midnight.
    val now = Calendar.getInstance()
    // Subtracting one day from now gives the reference point for the yesterday test, so month and
    // year boundaries are handled by Calendar.
    val yesterday = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)
    }
    val calendar = Calendar.getInstance().apply {
        this.timeInMillis = timeMillis
    }

    // Today: time only; yesterday: localized label; same year: no year; otherwise full date
    val timeString = when {
        // Locale.US keeps digits and the 24-hour pattern fixed whatever the device language is.
        CalendarDates.isSameDay(calendar, now) -> SimpleDateFormat("HH:mm", Locale.US).format(Date(timeMillis))
        CalendarDates.isSameDay(calendar, yesterday) -> {
            val time = SimpleDateFormat("HH:mm", Locale.US).format(Date(timeMillis))
            // Only the yesterday label uses a string resource; it receives the already formatted
            // HH:mm time as its argument.
            formattedStringResource(R.string.msg_time_yesterday, time)
        }
        calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> {
            SimpleDateFormat("MM-dd HH:mm", Locale.US).format(Date(timeMillis))
        }
        else -> {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(timeMillis))
        }
    }

    Text(
        text = timeString,
        color = appColors.current.textTertiary,
        style = appTypography.current.bodySmall.copy(
            fontWeight = FontWeight.Light,
        ),
        modifier = Modifier.padding(top = 4.dp)
    )
}
