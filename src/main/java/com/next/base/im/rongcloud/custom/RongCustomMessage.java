/*
 * Defines a custom IM message tagged "app:CustomMsg", which is stored and counted as unread,
 * carrying a CustomMessageRawData that pairs a tag with a JSON payload. obtain builds one through
 * the nested creator, while received ones are rebuilt from bytes or a Parcel.
 */
package com.next.base.im.rongcloud.custom;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * 描述：自定义消息
 */
@MessageTag(flag = (MessageTag.ISPERSISTED
        | MessageTag.ISCOUNTED),
        value = "app:CustomMsg")
public final class RongCustomMessage extends BaseMessageContent {


    /**
     * This is the byte-array form the IM SDK calls to rebuild a received message with this tag,
     * and decoding is left to BaseMessageContent.
     */
    public RongCustomMessage(byte[] data) {
        super(data, null);
    }

    public RongCustomMessage(CustomMessageRawData rawData) {
        super(null);
        this.setRawData(rawData);
    }

    public RongCustomMessage(Parcel in) {
        super(in, null);
    }

    /** A custom message whose raw data holds the event name tag and the JSON payload. */
    public static RongCustomMessage obtain(String tag, String json) {
        return CustomMessageCreator.createMessage(tag, json);
    }

    public static final class CustomMessageCreator extends BaseMessageContentCreator {

        public static RongCustomMessage createMessage(String key, String value) {
            CustomMessageRawData rawData = new CustomMessageRawData(key, value);
            return new RongCustomMessage(rawData);
        }

        @Override
        public final BaseMessageContent create(CustomMessageRawData rawData) {
            return new RongCustomMessage(rawData);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RongCustomMessage[size];
        }
    }

    /**
     * Android finds a Parcelable's creator through this static CREATOR field, so its name must not
     * change.
     */
    public static final CustomMessageCreator CREATOR = new CustomMessageCreator();

}
