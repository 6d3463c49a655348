/*
 * Parcelable holder for a live room id, written as a single long and read back by the nested
 * creator.
 */
package com.next.data.model.localmodel.live;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseEnterInfo implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<BaseEnterInfo> CREATOR = new BaseEnterInfoCreator();

    private final long roomId;

    public BaseEnterInfo(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the room id is written, and createFromParcel reads exactly one long back, so both
        // sides must change together.
        dest.writeLong(this.roomId);
    }

    public static final class BaseEnterInfoCreator implements Creator<BaseEnterInfo> {
        @Override
        public final BaseEnterInfo createFromParcel(Parcel parcel) {
            return new BaseEnterInfo(
                    parcel.readLong()
            );
        }

        @Override
        public final BaseEnterInfo[] newArray(int i) {
            return new BaseEnterInfo[i];
        }
    }
}
