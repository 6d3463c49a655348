package app.im.message;

import com.google.gson.internal.LinkedTreeMap;
import com.next.data.model.im.Activity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.bkZ;

/**
 * Push message built from JSON with an optional "deep_link" string and a "map_msg" object whose
 * values parse into Activity, keyed by string.
 */
public final class HighValueUserPush extends TextMessage2 {

    public final String deepLink;
    public final Map<String, Activity> activities;

    public HighValueUserPush(String json) {
        super("high_value_user_push", json);
        final com.google.gson.acZ root = com.google.gson.aix_2.dA(json).gX();
        String text = null;
        // Any failure reading "deep_link" is swallowed, leaving deepLink null while the rest of
        // the message still builds.
        try {
            com.google.gson.Q5 deepLink = root.Tg("deep_link");
            text = deepLink.Gx();
        } catch (Exception ignored) {
        }
        this.deepLink = text;

        Map<String, Activity> map;
        try {
            final com.google.gson.acZ msgMap = (com.google.gson.acZ) root.d.get("map_msg");
            final LinkedTreeMap.fi entries = (LinkedTreeMap.fi) msgMap.d.entrySet();
            final List<Pair<String, Activity>> pairs = new ArrayList<>(kotlin.collections.axi.bSx(entries));
            final LinkedTreeMap backingMap = entries.this$0;
            LinkedTreeMap.o5 node = backingMap.avg.akX;
            final int modCount = backingMap.akX;
            // Walks the tree's linked nodes directly, with the same checks as the map's own iterator
            while ((node != backingMap.avg) ? true : false) {
                if (node == backingMap.avg) throw new NoSuchElementException();
                if (backingMap.akX != modCount) throw new ConcurrentModificationException();
                final LinkedTreeMap.o5 next = node.akX;
                final Object key = node.getKey();
                // Each value is turned back into JSON text and parsed again as an Activity.
                final Activity value = (Activity) new com.google.gson.Gson().iO(Activity.class, ((com.google.gson.Q5) node.getValue()).toString());
                pairs.add(new Pair(key, value));
                node = next;
            }
            map = bkZ.bSx(pairs);
        } catch (Exception ignored) {
            map = bkZ.bpg();
        }
        this.activities = map;
    }
}
