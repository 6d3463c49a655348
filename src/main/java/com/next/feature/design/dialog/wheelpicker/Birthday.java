/*
 * Immutable year, month and day value that can travel through Android Parcels. writeToParcel
 * writes the three ints in year, month, day order, and BirthdayCreator reads them back in that
 * same order. Equality and hashCode use all three fields, and toDateString zero-pads month and
 * day.
 */
package com.next.feature.design.dialog.wheelpicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class Birthday implements Parcelable {
    /**
     * Holds no members.
     */
    public static final BirthdayCompanion Companion = new BirthdayCompanion();
    /**
     * Android's Parcelable machinery looks up this field to rebuild instances from a Parcel.
     */
    public static final Creator<Birthday> CREATOR = new BirthdayCreator();
    private final int year;
    private final int month;
    private final int day;

    public Birthday(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Formats the date as yyyy-MM-dd. */
    public final String toDateString() {
        // Locale.US keeps the digits ASCII whatever the device locale is. For example, year 1990,
        // month 3, day 7 gives "1990-03-07". The year is not padded, so year 5 gives "5-03-07".
        String monthStr = String.format(Locale.US, "%02d", this.month);
        String dayStr = String.format(Locale.US, "%02d", this.day);
        return this.year + "-" + monthStr + "-" + dayStr;
    }

    public Birthday() {
        // Every field is 0, so toDateString returns "0-00-00".
        this(0, 0, 0);
    }

    public final int getDay() {
        return this.day;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Birthday)) return false;
        Birthday that = (Birthday) other;
        if (this.year != that.year) return false;
        if (this.month != that.month) return false;
        return this.day == that.day;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public final int hashCode() {
        // Worked example: year 2000, month 1, day 2 gives (2000*31+1)*31+2 = 62001*31+2 = 1922033.
        return (this.year * 31 + this.month) * 31 + this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    @Override
    public final String toString() {
        return "Birthday(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in BirthdayCreator.createFromParcel, or the
        // fields would swap.
        out.writeInt(this.year);
        out.writeInt(this.month);
        out.writeInt(this.day);
    }

    public static final class BirthdayCompanion {
    }

    public static final class BirthdayCreator implements Creator<Birthday> {
        @Override
        public final Birthday createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads land in year, month, day
            // order.
            return new Birthday(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public final Birthday[] newArray(int size) {
            return new Birthday[size];
        }
    }
}
