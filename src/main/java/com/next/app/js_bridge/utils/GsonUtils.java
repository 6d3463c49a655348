package com.next.app.js_bridge.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.Ux_2;
import com.google.gson.aqZ;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import kotlin.text.OZ;

import wwQ.acZ;
import wwQ.ae5;
import wwQ.aji;

import adapter.IntentEvent;

public final class GsonUtils {
    public static final Gson gson;

    // registers the adapter for Map<String, ?> on the builder before creating the instance
    static {
        GsonBuilder c = new GsonBuilder();
        Type type = new TypeToken<Map<String, ? extends Object>>() {
        }.getType();
        IntentEvent intentEvent = new IntentEvent();
        boolean z = ((Object) intentEvent) instanceof aqZ;
        if (!z && !(((Object) intentEvent) instanceof Ux_2)) {
            boolean isInstanceCreator = ((Object) intentEvent) instanceof InstanceCreator;
        }
        if (((Object) intentEvent) instanceof InstanceCreator) {
            // An adapter that is an InstanceCreator is also registered for exactly this Map type.
            c.sx_3.put(type, (InstanceCreator) (Object) intentEvent);
        }
        ArrayList list = c.gX;
        if (z || (((Object) intentEvent) instanceof Ux_2)) {
            TypeToken<?> type2 = TypeToken.get(type);
            list.add(new acZ.fi(intentEvent, type2, type2.getType() == type2.getRawType(), null));
        }
        TypeToken<?> type3 = TypeToken.get(type);
        wwQ.aqZ factory = ae5.d;
        // This factory entry is added whatever kind the adapter is.
        list.add(new aji(type3, intentEvent));
        gson = c.d();
    }

    // serializes the object and escapes it for embedding in a JavaScript string
    public static String toEscapedJson(Object obj) {
        try {
            return OZ.cjg(OZ.cjg(OZ.cjg(OZ.cjg(OZ.cjg(OZ.cjg(OZ.cjg(OZ.cjg(OZ.cjg(gson.toJson(obj), "\\", "\\\\"), "\"", "\\\""), "'", "\\'"), "\f", "\\f"), "\t", "\\t"), "\r", "\\r"), "\n", "\\n"), "(", "\\u0028"), ")", "\\u0029");
        } catch (Throwable th) {
            // A failure in serializing or escaping yields the empty object "{}" instead of an
            // exception.
            Log.e("JsonUtils error", th.toString());
            return "{}";
        }
    }
}
