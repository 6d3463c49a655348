package com.next.base.common.datetime;

import java.util.Calendar;

/** Day and month helpers on Calendar, months counted from 1. */
public final class CalendarDates {
    private CalendarDates() {
    }

    /** Whether the time (a Calendar, millis as a number, or millis as a string) falls on the calendar's day. */
    public static boolean isSameDayAsTime(Calendar calendar, Object time) {
        Calendar other;
        if (time instanceof Calendar) {
            other = (Calendar) time;
        } else {
            long millis;
            if (time instanceof Number) {
                millis = ((Number) time).longValue();
            } else if (time instanceof String && !((String) time).trim().isEmpty()) {
                try {
                    millis = Long.parseLong(((String) time).trim());
                } catch (NumberFormatException e) {
                    return false;
                }
            } else {
                return false;
            }
            other = Calendar.getInstance();
            other.setTimeInMillis(millis);
        }
        return isSameDay(calendar, other);
    }

    /** Whether both calendars stand on the same day. */
    public static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The calendar's month, counted from 1. */
    public static int getMonthNumber(Calendar calendar) {
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** Sets the calendar to the date, month counted from 1. */
    public static void setDate(Calendar calendar, int year, int month, int day) {
        calendar.set(year, month - 1, day);
    }
}
