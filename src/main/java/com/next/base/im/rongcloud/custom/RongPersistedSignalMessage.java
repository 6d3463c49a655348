/*
 * Defines a custom message type tagged "app:CommandMsg" with the NONE flag, so the SDK neither
 * stores it nor counts it as unread. Like the other BaseMessageContent types it carries a
 * CustomMessageRawData. Its constructors cover received bytes, a Parcel and outgoing raw data, and
 * CREATOR rebuilds it from raw data or makes typed arrays.
 */
package com.next.base.im.rongcloud.custom;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * 描述：自定义消息-命令消息
 */
@MessageTag(flag = MessageTag.NONE,
        value = "app:CommandMsg")
public class RongPersistedSignalMessage extends BaseMessageContent {
    public RongPersistedSignalMessage(byte[] data) {
        super(data, null);
    }

    public RongPersistedSignalMessage(CustomMessageRawData rawData) {
        super(null);
        this.setRawData(rawData);
    }

    public RongPersistedSignalMessage(Parcel in) {
        super(in, null);
    }

    public static final class PersistedSignalMessageCreator extends BaseMessageContentCreator {
        @Override
        public final BaseMessageContent create(CustomMessageRawData rawData) {
            return new RongPersistedSignalMessage(rawData);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RongPersistedSignalMessage[size];
        }
    }

    public static final PersistedSignalMessageCreator CREATOR = new PersistedSignalMessageCreator();
}
