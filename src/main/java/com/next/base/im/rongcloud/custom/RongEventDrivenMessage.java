/*
 * Defines a status message tagged "app:EventDrivenMsg" whose whole content is one JSON string kept
 * in rawData. Received bytes are read as UTF-8, checked as JSON and stored unchanged. encode turns
 * the same string back into UTF-8 bytes, and the Parcel form writes and reads only that string.
 */
package com.next.base.im.rongcloud.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.next.base.corelib.log.LoggerExtKt;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：事件驱动自定义消息
 */

@MessageTag(flag = MessageTag.STATUS, value = "app:EventDrivenMsg")
public final class RongEventDrivenMessage extends MessageContent {

    public RongEventDrivenMessage() {
        super();
    }

    public RongEventDrivenMessage(byte[] data) {
        this();
        // Null bytes leave rawData null, and encode then returns null.
        if (data == null)
            return;
        String jsonStr = null;
        try {
            jsonStr = new String(data, Charsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            LoggerExtKt.getAppLog().error(TAG, "UnsupportedEncodingException ", e);
        }

        if(jsonStr == null){
            LoggerExtKt.getAppLog().warn(TAG,"jsonStr is null ");
            return;
        }

        // rawData is set only after the text parses as a JSON object and the base class has read
        // it, so invalid JSON also leaves rawData null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            super.parseBaseJsonObject(jsonObj);
            LoggerExtKt.getAppLog().debug(TAG,"jsonStr---"+ jsonStr);
            this.setRawData(jsonStr);
        } catch (JSONException e) {
            LoggerExtKt.getAppLog().warn(TAG,"JSONException " + e.getMessage());
        }
    }

    public RongEventDrivenMessage(String rawData){
        this();
        this.setRawData(rawData);
    }

    @Override
    public byte[] encode() {
        return this.rawData == null ? null : this.rawData.getBytes(Charsets.UTF_8);
    }

    public final boolean offlineEnable() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only rawData is parcelled, and the Parcel constructor reads back exactly one string, so
        // the two must change together.
        dest.writeString(this.rawData);
        LoggerExtKt.getAppLog().debug(TAG,"writeToParcel "+ this.rawData);
    }

    /**
     * Although it is declared below the constructors, this initializer runs before any constructor
     * body, so the byte-array constructor can already log with it.
     */
    private final String TAG = "BaseEventDrivenMessageContent";

    public RongEventDrivenMessage(Parcel in) {
        this();
        this.rawData = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private String rawData;

    public final String getRawData() {
        return this.rawData;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final void setRawData(String data) {
        this.rawData = data;
    }

    public static final class EventDrivenMessageCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new RongEventDrivenMessage(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RongEventDrivenMessage[size];
        }
    }

    public static final EventDrivenMessageCreator CREATOR = new EventDrivenMessageCreator();
}
