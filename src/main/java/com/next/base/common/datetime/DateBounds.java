/*
 * Holds two static Calendar bounds created once at class load; each starts from
 * Calendar.getInstance and is passed to CalendarDates.setDate with 1940, 1, 1 or 2024, 1, 1.
 */
package com.next.base.common.datetime;

import java.util.Calendar;

public final class DateBounds {
    public static final Calendar minDate;

    public static final Calendar maxDate;

    static {
        Calendar calendar = Calendar.getInstance();
        CalendarDates.setDate(calendar, 1940, 1, 1);
        minDate = calendar;

        Calendar maxCalendar = Calendar.getInstance();
        CalendarDates.setDate(maxCalendar, 2024, 1, 1);
        maxDate = maxCalendar;
    }
}
