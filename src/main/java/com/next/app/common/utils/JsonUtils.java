/*
 * Gson helpers that parse JSON text into lists, string-keyed maps or single objects, and serialize
 * objects, all through one shared Gson.
 */
package com.next.app.common.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public final class JsonUtils {
    /**
     * Default settings; Gson is thread-safe, so every helper shares this instance.
     */
    public static final Gson gson = new GsonBuilder().create();

    public static ArrayList parseList(Class clazz, String data) throws Exception {
        // Throws when data is not a JSON array, e.g. an object; otherwise each element maps to
        // clazz in order.
        JsonArray array = JsonParser.parseString(data).getAsJsonArray();
        ArrayList list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    public static <V> Map<String, V> parseMap(String js, Class<V> cls) {
        // The runtime Map<String, cls> type makes Gson build cls values rather than generic ones.
        Type type = TypeToken.getParameterized(Map.class, String.class, cls).getType();
        return gson.fromJson(js, type);
    }

    public static String toJson(Object js) {
        String json;
        try {
            json = gson.toJson(js);
        } catch (Throwable t) {
            Log.e("JsonUtils error", t.toString());
            // Any serialization error is logged and becomes an empty object, so callers get a
            // string, not an exception.
            json = "{}";
        }
        return json;
    }

    public static <T> T fromJson(Class<T> cls, String data) {
        return gson.fromJson(data, cls);
    }
}
