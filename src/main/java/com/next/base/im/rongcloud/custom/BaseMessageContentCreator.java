package com.next.base.im.rongcloud.custom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written from its subclasses: the parcel creator of a custom message, which builds the message
 * from the event name and data in the parcel.
 */
public abstract class BaseMessageContentCreator implements Parcelable.Creator {

    public abstract BaseMessageContent create(CustomMessageRawData rawData);

    @Override
    public Object createFromParcel(Parcel source) {
        return create(BaseMessageContent.readRawData(source));
    }
}
