/*
 * Defines a custom message tagged "app:IncountedCustomMsg" carrying a CustomMessageRawData,
 * flagged so it is stored but not counted toward unread, unlike RongCustomMessage, which also
 * counts. Like the sibling types it is built from received bytes, a Parcel or raw data, and
 * UncountedMessageCreator creates instances from raw data and makes typed arrays.
 */
package com.next.base.im.rongcloud.custom;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * 描述：自定义不计未读消息
 */

@MessageTag(flag = (MessageTag.ISPERSISTED | MessageTag.NONE),value = "app:IncountedCustomMsg")
public final class RongUncountedMessage extends BaseMessageContent {


    public RongUncountedMessage(byte[] data) {
        super(data, null);
    }

    public RongUncountedMessage(CustomMessageRawData rawData) {
        super(null);
        this.setRawData(rawData);
    }

    public RongUncountedMessage(Parcel in) {
        super(in, null);
    }

    public static final class UncountedMessageCreator extends BaseMessageContentCreator{

        @Override
        public final BaseMessageContent create(CustomMessageRawData rawData) {
            return new RongUncountedMessage(rawData);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RongUncountedMessage[size];
        }
    }

    public static final UncountedMessageCreator CREATOR = new UncountedMessageCreator();
}
