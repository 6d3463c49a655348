/*
 * Camera options: whether the front camera is wanted, plus a form string. It is Parcelable, and a
 * bit mask picks defaults.
 */
package com.next.base.common.file.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraCompatConfig implements Parcelable {

    private final boolean front;
    public static final Parcelable.Creator<CameraCompatConfig> CREATOR = new Creator();
    private final String form;


    public static class Creator implements Parcelable.Creator<CameraCompatConfig> {
        @Override
        public CameraCompatConfig createFromParcel(Parcel parcel) {
            // Reads front before form, the order writeToParcel writes them. front travels as an
            // int, 1 or 0, and any non-zero value reads back as true.
            boolean front = parcel.readInt() != 0;
            String form = parcel.readString();
            return new CameraCompatConfig(form, front);
        }

        @Override
        public CameraCompatConfig[] newArray(int i) {
            return new CameraCompatConfig[i];
        }
    }

    public boolean isFront() {
        return this.front;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.front ? 1 : 0);
        parcel.writeString(this.form);
    }



    public CameraCompatConfig(String form, boolean front) {
        this.front = front;
        this.form = form;
    }

    // Bit 1 of the mask replaces the given value with false; the form is always null.
    public CameraCompatConfig(boolean front, int defaultsMask) {
        this(null, (defaultsMask & 1) != 0 ? false : front);
    }

    /**
     * Mask 3 has bit 1 set, so front becomes false and form is null.
     */
    public CameraCompatConfig() {
        this(false, 3);
    }

}
