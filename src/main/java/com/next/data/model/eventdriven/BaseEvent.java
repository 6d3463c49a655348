/*
 * Serializable event base with an event_name field for Gson and a className string that parseData
 * turns into the requested class through JsonUtils.fromJson.
 */
package com.next.data.model.eventdriven;

import com.next.app.common.utils.JsonUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BaseEvent implements Serializable {
    @SerializedName("event_name")
    public String eventName = "";

    public String className = null;

    public BaseEvent(int i) {}

    public final <T> T parseData(Class<T> clazz) {
        // While className is null, the result is null without calling JsonUtils.
        if (className != null) {
            return (T) JsonUtils.fromJson(clazz, className);
        }
        return null;
    }

    public BaseEvent() {
        this(0);
    }
}
