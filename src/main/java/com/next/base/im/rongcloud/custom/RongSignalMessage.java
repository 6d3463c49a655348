/*
 * Defines a custom message tagged "app:SignalMsg" that carries a CustomMessageRawData; as a STATUS
 * message the SDK does not store it. It is built from received bytes, from a Parcel, or from raw
 * data through SignalMessageCreator, which also supplies typed arrays for Parcelable.
 */
package com.next.base.im.rongcloud.custom;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * 描述：自定义信号消息
 */
@MessageTag(flag = MessageTag.STATUS,
        value = "app:SignalMsg")
public final class RongSignalMessage extends BaseMessageContent {
    public RongSignalMessage(byte[] data) {
        super(data, null);
    }

    public RongSignalMessage(CustomMessageRawData rawData) {
        super(null);
        this.setRawData(rawData);
    }

    public RongSignalMessage(Parcel in) {
        super(in, null);
    }

    public static final class SignalMessageCreator extends BaseMessageContentCreator {
        @Override
        public final BaseMessageContent create(CustomMessageRawData rawData) {
            return new RongSignalMessage(rawData);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RongSignalMessage[size];
        }
    }

    /**
     * Overrides the base setting so that this type always reports false.
     */
    @Override
    public boolean offlineEnable() {
        return false;
    }

    public static final SignalMessageCreator CREATOR = new SignalMessageCreator();

}
