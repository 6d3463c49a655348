/*
 * Keeps a process-wide set of property names that must not be recorded, plus three PropertyMaps
 * per instance, with helpers that write a key into a LinkedHashMap or JSONObject only when it is
 * not in that set. The single instance is built lazily by Loader.getInstance, using double-checked
 * locking on lock and the volatile instance field; Companion.getInstance delegates there. The set
 * is filled only during that first build, so filtering done before it lets every key through.
 */
package app.diag;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;

public final class PresetPropManager {
    public static final HashSet<String> disableList = new HashSet<>();
    public final PropertyMap commonProperties = new PropertyMap();
    public final PropertyMap eventProperties = new PropertyMap();
    public final PropertyMap activeUserProperties = new PropertyMap();

    /**
     * A null value removes the key instead of storing null; a disabled key leaves the map
     * untouched, including any value already stored under it.
     */
    public static void putMapIfAllowed(LinkedHashMap<String, Object> receiver, String key, Object o) {
        if (disableList.contains(key)) {
            return;
        }
        if (o != null) {
            receiver.put(key, o);
            return;
        }
        receiver.remove(key);
    }

    public static void putJsonIfAllowed(JSONObject receiver, String key, Object o) {
        try {
            if (!disableList.contains(key)) {
                // In org.json, put with a null value removes the key, so here too null clears the
                // entry.
                receiver.put(key, o);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked ones included, without wrapping it.
            throw PresetPropManager.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public String toString() {
        return "PresetPropManager(\n\tdisableList: " +
                disableList +
                ", \n\teventProperties: " +
                this.eventProperties +
                "\n\tactiveUserProperties: " +
                this.activeUserProperties +
                "\n)";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Loader lock = new Loader();

    public static final class Loader {
        public static PresetPropManager getInstance(Context context) {
            PresetPropManager manager = PresetPropManager.instance;
            if (manager == null) {
                synchronized (PresetPropManager.lock) {
                    manager = PresetPropManager.instance;
                    if (manager != null) {
                        return manager;
                    }
                    manager = new PresetPropManager();
                    try {
                        Resources resources = context.getResources();
                        String packageName = context.getPackageName();
                        // The array is found by resource name; when it is absent the lookup yields
                        // 0, getStringArray throws Resources.NotFoundException, and that is
                        // ignored, leaving the set empty.
                        int id = resources.getIdentifier("DTDisPresetProperties", "array", packageName);
                        String[] properties = resources.getStringArray(id);
                        java.util.Collections.addAll(disableList, properties);
                        // These names are removed after loading, so they are never filtered even
                        // when the resource lists them.
                        for (String toRemove : kotlin.collections.ArraysKt.toList(new String[]{"#bundle_id", "#app_id", "#debug", "#dt_id", "#acid", "#session_id", "#sdk_type", "#sdk_version_name"})) {
                            disableList.remove(toRemove);
                        }
                    } catch (Resources.NotFoundException e) {

                    } catch (NoClassDefFoundError e) {
                        Logger2.dA(6, "CyreLio", e.toString());
                    } catch (Exception e) {
                        Logger2.dA(6, "CyreLio", e.toString());
                    }
                    // Published even after a failed load, so loading is tried once per process;
                    // the volatile write comes after the set is filled.
                    PresetPropManager.instance = manager;
                }
            }
            return manager;
        }
    }

    public volatile static PresetPropManager instance;

    /** The form the dispatch tasks use: PresetPropManager.Companion.getInstance(context). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public PresetPropManager getInstance(Context context) {
            return Loader.getInstance(context);
        }
    }

    /**
     * Insertion-ordered values with the same filtering and null-removal rules as putMapIfAllowed;
     * putValue takes the value before the key.
     */
    public static final class PropertyMap {
        public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

        public final void putValue(Object o, String key) {
            if (disableList.contains(key)) {
                return;
            }
            Map<String, Object> map = this.values;
            if (o != null) {
                map.put(key, o);
                return;
            }
            map.remove(key);
        }

        public String toString() {
            return String.valueOf(this.values);
        }
    }
}
