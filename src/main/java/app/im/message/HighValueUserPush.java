/*
 * Push message that reads a deep link and a map of named Activity entries from the same JSON it
 * passes to its parent. Each part is parsed on its own. A bad deep_link leaves deepLink null
 * without touching activities, and a bad map_msg leaves activities empty.
 */
package app.im.message;

import com.google.gson.internal.LinkedTreeMap;
import com.next.data.model.im.Activity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class HighValueUserPush extends TextMessage2 {

    public final String deepLink;
    public final Map<String, Activity> activities;

    public HighValueUserPush(String json) {
        super("high_value_user_push", json);
        // This parse sits outside the try blocks, so JSON whose root is not an object makes the
        // constructor throw.
        final com.google.gson.JsonObject root = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        String text = null;
        try {
            com.google.gson.JsonElement deepLink = root.get("deep_link");
            text = deepLink.getAsString();
        } catch (Exception ignored) {
        }
        this.deepLink = text;

        Map<String, Activity> map;
        try {
            final com.google.gson.JsonObject msgMap = (com.google.gson.JsonObject) root.get("map_msg");
            final List<Pair<String, Activity>> pairs = new ArrayList<>(msgMap.size());
            for (Map.Entry<String, com.google.gson.JsonElement> node : msgMap.entrySet()) {
                final Object key = node.getKey();
                final Activity value = new com.google.gson.Gson().fromJson(node.getValue().toString(), Activity.class);
                pairs.add(new Pair(key, value));
            }
            // If any one entry fails to become an Activity, control goes to the catch, so the
            // whole map is dropped and not just that entry.
            map = MapsKt.toMap(pairs);
        } catch (Exception ignored) {
            map = MapsKt.emptyMap();
        }
        this.activities = map;
    }
}
