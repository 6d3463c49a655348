/*
 * Builds deep copies of org.json objects and arrays in which each java.util.Date value becomes a
 * "yyyy-MM-dd HH:mm:ss.SSS" string, formatted with Locale.CHINA in the default time zone.
 * convertArray and convertObject call each other for nested arrays and objects. copyConverted
 * applies the same conversion to one object's entries but writes them into a target the caller
 * supplies.
 */
package app.diag;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {
    public static JSONArray convertArray(JSONArray array) {
        JSONArray result = new JSONArray();
        int i = 0;
        int len = array.length();

        while (i < len) {
            int index = i++;
            Object object = array.opt(index);
            // Entries for which opt returns null are dropped, so later elements move down: an
            // array holding 1, a Java null and 2 becomes 1, 2.
            if (object != null) {
                if (object instanceof Date) {
                    // A new formatter is made for each Date because SimpleDateFormat keeps mutable
                    // state while formatting.
                    result.put(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format((Date)object));
                } else if (object instanceof JSONArray) {
                    result.put(convertArray((JSONArray) object));
                } else if (object instanceof JSONObject) {
                    result.put(convertObject((JSONObject) object));
                } else {
                    result.put(object);
                }
            }
        }

        return result;
    }

    public static JSONObject convertObject(JSONObject object) {
        JSONObject result = new JSONObject();
        Iterator<String> i = object.keys();

        while (i.hasNext()) {
            String key = i.next();
            try {
                Object value = object.get(key);
                if (value instanceof Date) {
                    result.put(key, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format((Date) value));
                } else if (value instanceof JSONArray) {
                    result.put(key, convertArray((JSONArray) value));
                } else if (value instanceof JSONObject) {
                    result.put(key, convertObject((JSONObject) value));
                } else {
                    result.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Keys already in result are overwritten when object also has them and kept otherwise; a
     * JSONException stops the copy partway instead of skipping the key.
     */
    public static void copyConverted(JSONObject object, JSONObject result) throws JSONException {
        Iterator<String> i = object.keys();

        String key;
        while(i.hasNext()) {
            key = i.next();
            Object value = object.get(key);
            if (value instanceof Date) {
                result.put(key, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format((Date)value));
            } else if (value instanceof JSONArray) {
                result.put(key, convertArray((JSONArray)value));
            } else if (value instanceof JSONObject) {
                result.put(key, convertObject((JSONObject)value));
            } else {
                result.put(key, value);
            }
        }

    }
}
