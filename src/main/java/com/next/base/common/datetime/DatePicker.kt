package com.next.base.common.datetime

import android.util.Log
import app.resources.state.CommonUtils
import app.compat2.BucketRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.util2.MiscUtils.coerceInIntRange
import java.util.Calendar
import java.util.Locale

class DatePicker(
    private val scope: CoroutineScope,
    val calendar: Calendar,
    private val locale: Locale,
    controller: IDateController
) {

    /** Gives the selectable dates; every member has a default, so callers pass `object : IDateController {}`. */
    interface IDateController {
        /** The first and last selectable dates (DateBounds by default). */
        val dateRange: Pair<Calendar, Calendar> get() = Pair(DateBounds.minDate, DateBounds.maxDate)
    }

    private val dateRange: Pair<Calendar, Calendar> = controller.dateRange

    val minMonth = 1
    val minDay = 1

    /**
     * This must stay the first state: setYear clamps the calendar's year, and the date is kept at or
     * before the last selectable date, before the later states read month and day limits from it.
     */
    private val yearState = CommonUtils.createStateFlow(setYear(calendar[Calendar.YEAR]).also {
        if (calendar.after(dateRange.second)) {
            calendar[Calendar.MONTH] = dateRange.second[Calendar.MONTH]
            calendar[Calendar.DAY_OF_MONTH] = dateRange.second[Calendar.DAY_OF_MONTH]
        }
    })
    private val maxMonthState = CommonUtils.createStateFlow(
        CalendarDates.getMonthNumber(calendar)
    )
    private val dayState = CommonUtils.createStateFlow(calendar[Calendar.DAY_OF_MONTH])
    private val maxDayState =
        CommonUtils.createStateFlow(
            if (calendar[Calendar.YEAR] == dateRange.second[Calendar.YEAR] &&
                calendar[Calendar.MONTH] == dateRange.second[Calendar.MONTH]
            ) dateRange.second[Calendar.DAY_OF_MONTH]
            else calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        )
    private val daysState = CommonUtils.createStateFlow(getMonthNames())


    val yearFlow: StateFlow<Int> = yearState.asStateFlow()
    val maxMonthFlow: StateFlow<Int> = maxMonthState.asStateFlow()
    /** The selected month, 1-based (the same state as maxMonthFlow). */
    val monthFlow: StateFlow<Int> = maxMonthFlow
    val dayFlow: StateFlow<Int> = dayState.asStateFlow()
    val yearRange: BucketRange
    val maxDayFlow: StateFlow<Int> = maxDayState.asStateFlow()
    val daysFlow: StateFlow<ArrayList<String>> = daysState.asStateFlow()
    /** The month names of the selected year (the same state as daysFlow). */
    val monthNames: StateFlow<ArrayList<String>> = daysFlow


    init {
        // Only the years of the two range ends are used; their months and days play no part here.
        yearRange = BucketRange(
            dateRange.first[Calendar.YEAR],
            dateRange.second[Calendar.YEAR]
        )
    }

    // Month names of the selected year, up to the last selectable month, in calendar order
    private fun getMonthNames(): ArrayList<String> {
        // Calendar.MONTH values start at zero, so the filter below compares zero-based month
        // numbers.
        var maxMonth: Int = calendar.getActualMaximum(Calendar.MONTH)
        if (calendar[Calendar.YEAR] == dateRange.second[Calendar.YEAR]) {
            maxMonth = CalendarDates.getMonthNumber(dateRange.second) - 1
        }
        return ArrayList(
            (calendar.getDisplayNames(
                Calendar.MONTH,
                Calendar.LONG,
                locale
            ) ?: emptyMap()).entries.filter { it.value <= maxMonth }
                .sortedWith(EntryValueComparator())
                .map { it.key }
        )
    }

    fun pickDay(dayNumber: Int) {
        Log.d("DatePicker", "pickDay $dayNumber");
        scope.launch {
            calendar[Calendar.DAY_OF_MONTH] = dayNumber
            dayState.value = dayNumber
        }
    }

    fun update() {
        var year = calendar[Calendar.YEAR]
        var maxMonth = CalendarDates.getMonthNumber(calendar)
        // Limits are read from the calendar now, but the month names are only read when the
        // coroutine runs.
        var maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        var day = calendar[Calendar.DAY_OF_MONTH]
        if (year == dateRange.second[Calendar.YEAR] && maxMonth >= CalendarDates.getMonthNumber(dateRange.second)) {
            maxMonth = maxMonth.coerceAtMost(CalendarDates.getMonthNumber(dateRange.second))
            maxDay = maxDay.coerceAtMost(dateRange.second[Calendar.DAY_OF_MONTH])
            // The published day and the calendar's own day of month are both capped.
            day = day.coerceAtMost(dateRange.second[Calendar.DAY_OF_MONTH])
            calendar[Calendar.DAY_OF_MONTH] = day
        }
        Log.d("DatePicker", "$year $maxMonth $day $maxDay");
        scope.launch {
            yearState.value = year
            maxMonthState.value = maxMonth;
            dayState.value = day;
            maxDayState.value = maxDay;
            daysState.value = getMonthNames()
        }
    }

    // Clamps the year into the allowed range and applies it to the calendar
    fun setYear(offset: Int) : Int{
        val year = coerceInIntRange(
            offset, BucketRange(
                dateRange.first[Calendar.YEAR],
                dateRange.second.get(Calendar.YEAR)
            )
        )
        calendar[Calendar.YEAR] = year
        return year;
    }
}
