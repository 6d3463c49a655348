/*
 * Parcelable gift recipient that pairs a user with an optional mic position. writeToParcel writes
 * the user first, then a 0 or 1 presence flag, then the position only when it is present.
 * GiftReceiverCreator reads the fields back in that same order.
 */
package com.next.data.model.revenue;

import android.os.Parcel;
import android.os.Parcelable;

import com.next.data.model.user.UserInfo;

public final class GiftReceiver implements Parcelable {
    public static final Creator<GiftReceiver> CREATOR = new GiftReceiverCreator();

    private final UserInfo userInfo;
    private Integer micPosition;

    public GiftReceiver(UserInfo userInfo, Integer micPosition) {
        this.userInfo = userInfo;
        this.micPosition = micPosition;
    }

    public final Integer getMicPosition() {
        return micPosition;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This calls writeToParcel directly on the field, so userInfo must not be null.
        userInfo.writeToParcel(dest, flags);

        Integer micPosition = this.micPosition;
        // Example: position 3 writes 1 then 3, while null writes only 0, which the reader turns
        // back into null.
        if (micPosition == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(micPosition);
        }
    }

    public static final class GiftReceiverCreator implements Creator<GiftReceiver> {
        @Override
        public final GiftReceiver createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the user is read before the flag and the
            // position, matching the write order.
            return new GiftReceiver(
                    UserInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : parcel.readInt()
            );
        }

        @Override
        public final GiftReceiver[] newArray(int i) {
            return new GiftReceiver[i];
        }
    }
}
