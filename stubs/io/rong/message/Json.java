// Stand-in for the Rong Cloud IM SDK (no server can be had): JSON wire form of the built-in bodies.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** The built-in bodies travel as UTF-8 JSON objects; unreadable bytes read as an empty object. */
final class Json {
    private Json() {
    }

    static JSONObject parse(byte[] data) {
        if (data == null) return new JSONObject();
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.putOpt(key, value instanceof Uri ? value.toString() : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Uri uri(JSONObject json, String key) {
        String value = json.optString(key, "");
        return value.isEmpty() ? null : Uri.parse(value);
    }

    static String string(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }
}
