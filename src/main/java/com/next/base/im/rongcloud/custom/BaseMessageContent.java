package com.next.base.im.rongcloud.custom;

import android.os.Parcel;

import com.next.base.corelib.log.LoggerExtKt;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Written from its subclasses (RongCustomMessage, RongSignalMessage, ...) and callers: the body of
 * the app's custom messages, an event name and its data, sent as the JSON
 * {"eventName": ..., "data": ...}.
 */
public abstract class BaseMessageContent extends MessageContent {
    private static final String TAG = "BaseMessageContent";

    private CustomMessageRawData rawData;

    protected BaseMessageContent(CustomMessageRawData rawData) {
        super();
        this.rawData = rawData;
    }

    /** Decodes the JSON bytes; bytes that are missing or no such JSON leave rawData null. */
    protected BaseMessageContent(byte[] data, Object unused) {
        super();
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            this.rawData = new CustomMessageRawData(json.optString("eventName"),
                    json.has("data") ? json.optString("data") : null);
        } catch (JSONException e) {
            LoggerExtKt.getAppLog().warn(TAG, "JSONException " + e.getMessage());
        }
    }

    protected BaseMessageContent(Parcel in, Object unused) {
        this(readRawData(in));
    }

    static CustomMessageRawData readRawData(Parcel in) {
        String eventName = in.readString();
        String data = in.readString();
        return eventName == null ? null : new CustomMessageRawData(eventName, data);
    }

    public final CustomMessageRawData getRawData() {
        return this.rawData;
    }

    public final void setRawData(CustomMessageRawData rawData) {
        this.rawData = rawData;
    }

    /** Whether the message is kept for a receiver that is offline; signals override it. */
    public boolean offlineEnable() {
        return true;
    }

    @Override
    public byte[] encode() {
        if (this.rawData == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", this.rawData.getEventName());
            json.put("data", this.rawData.getData());
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            LoggerExtKt.getAppLog().warn(TAG, "JSONException " + e.getMessage());
            return null;
        }
    }

    /** Only the event name and data go into the parcel; readRawData reads them back. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rawData == null ? null : this.rawData.getEventName());
        dest.writeString(this.rawData == null ? null : this.rawData.getData());
    }
}
