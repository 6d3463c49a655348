package com.next.app.js_bridge.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import kotlin.text.StringsKt;

public final class GsonUtils {
    public static final Gson gson;

    // Numbers in the page's maps come out as Long when whole (Double otherwise), so handlers can
    // read codes such as status 200 as Long.
    static {
        gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    }

    // serializes the object and escapes it for embedding in a JavaScript string
    public static String toEscapedJson(Object obj) {
        try {
            return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(gson.toJson(obj), "\\", "\\\\", false), "\"", "\\\"", false), "'", "\\'", false), "\f", "\\f", false), "\t", "\\t", false), "\r", "\\r", false), "\n", "\\n", false), "(", "\\u0028", false), ")", "\\u0029", false);
        } catch (Throwable th) {
            // A failure in serializing or escaping yields the empty object "{}" instead of an
            // exception.
            Log.e("JsonUtils error", th.toString());
            return "{}";
        }
    }
}
