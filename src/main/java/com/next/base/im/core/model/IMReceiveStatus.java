/*
 * Holds one read/unread flag as a receive status, with value equality and Parcel support.
 * writeToParcel stores the flag as the int 1 or 0, and the creator turns any nonzero int back into
 * true, so one int is the whole wire format.
 */
package com.next.base.im.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收状态
 */
public final class IMReceiveStatus implements Parcelable {

    /**
     * 是否已读
     */
    public boolean isRead;

    public IMReceiveStatus(boolean isRead) {
        this.isRead = isRead;
    }

    public IMReceiveStatus() {
        this(false);
    }


    public static final Creator<IMReceiveStatus> CREATOR = new IMReceiveStatusCreator();

    @Override
    public final String toString() {
        return "IMReceiveStatus(isRead=" + this.isRead + ")";
    }

    @Override
    public final int hashCode() {
        boolean read = this.isRead;
        // Yields 1 when read and 0 otherwise, so two equal instances always share a hash code.
        return !read ? (read ? 1 : 0) : 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IMReceiveStatus) {
                IMReceiveStatus status = (IMReceiveStatus)o;
                if (this.isRead == status.isRead) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class IMReceiveStatusCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the single int written by writeToParcel; for example 1 gives isRead true and 0
            // gives false.
            return new IMReceiveStatus(parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new IMReceiveStatus[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isRead ? 1 : 0);
    }
}
