/*
 * Parcelable wrapper around an int code, with shared instances for codes 0 to 6 held in static
 * fields. Companion.fromValue compares the code against each shared instance in turn and returns
 * the match, or a new object for any other code. The parcel creator goes through fromValue, so
 * unparcelled codes 0 to 6 come back as the shared objects. PType does not override equals or
 * hashCode, so two objects with the same code are equal only when they are the same reference;
 * compare getValue() results when an object may have come from the constructor.
 */
package com.next.data.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class PType implements Parcelable {

    public final int getValue() {
        return value;
    }

    private final int value;

    public PType(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    public static final Parcelable.Creator<PType> CREATOR = new Parcelable.Creator<PType>() {
        @Override
        public PType createFromParcel(Parcel source) {
            // Returns the shared instance for codes 0 to 6 and a new object for any other code.
            return PType.Companion.fromValue(source.readInt());
        }

        @Override
        public PType[] newArray(int size) {
            return new PType[size];
        }
    };

    public static final class Companion {
        public static PType fromValue(int value) {
            // Example: 4 fails the checks for 0 to 3, matches VALUE_4 and returns that shared
            // object; 9 matches none and yields new PType(9).
            if (value == PType.getNone().getValue()) {
                return PType.getNone();
            } else if (value == PType.getValue1().getValue()) {
                return PType.getValue1();
            } else if (value == PType.getValue2().getValue()) {
                return PType.getValue2();
            } else if (value == PType.getValue3().getValue()) {
                return PType.getValue3();
            } else if (value == PType.getValue4().getValue()) {
                return PType.getValue4();
            } else if (value == PType.getValue5().getValue()) {
                return PType.getValue5();
            } else {
                return value == PType.getValue6().getValue()
                        ? PType.getValue6()
                        : new PType(value);
            }
        }
    }

    public static final PType getNone() {
        return PType.NONE;
    }

    public static final PType getValue1() {
        return PType.VALUE_1;
    }

    public static final PType getValue2() {
        return PType.VALUE_2;
    }

    public static final PType getValue3() {
        return PType.VALUE_3;
    }

    public static final PType getValue4() {
        return PType.VALUE_4;
    }

    public static final PType getValue5() {
        return PType.VALUE_5;
    }

    public static final PType getValue6() {
        return PType.VALUE_6;
    }

    public static final PType.Companion Companion = new PType.Companion();

    private static final PType NONE = new PType(0);

    private static final PType VALUE_1;

    private static final PType VALUE_2;

    private static final PType VALUE_3;

    private static final PType VALUE_4;

    private static final PType VALUE_5;

    private static final PType VALUE_6;

    static {
        // Runs during class initialization after NONE is set, so every getter returns a non-null
        // shared object once PType is loaded.
        VALUE_1 = new PType(1);
        VALUE_2 = new PType(2);
        VALUE_3 = new PType(3);
        VALUE_4 = new PType(4);
        VALUE_5 = new PType(5);
        VALUE_6 = new PType(6);
    }
}
