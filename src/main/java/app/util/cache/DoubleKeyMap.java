/*
 * Two-level map whose inner maps only ever use one fixed key, so each outer key holds a single
 * default value.
 */
package app.util.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DoubleKeyMap<P, F, Out> {
    // 封装组合Key
    public final ConcurrentHashMap<P, Map<F, Out>> map;

    public DoubleKeyMap() {
        this.map = new ConcurrentHashMap<>();
    }

    public final Out getDefault(P key) {
        // 硬编码Key
        String defaultKey = "__app_joint_default";
        Map<F, Out> fOutMap = this.map.get(key);
        if (fOutMap != null) {
            return fOutMap.get(defaultKey);
        }
        return null;
    }

    public final void setDefault(P key, Out value) {
        // 写入方法可直接设置该Key值
        String defaultKey = "__app_joint_default";
        ConcurrentHashMap<P, Map<F, Out>> map1 = map;
        Map<F, Out> fOutMap = map1.get(key);
        if (fOutMap == null) {
            fOutMap = new HashMap<>();
            map1.put(key, fOutMap);
        }
        // The string key is cast to F without a check, and because generics are erased this cast
        // never fails at runtime. Example: setDefault(A, x) followed by getDefault(A) returns x,
        // while getDefault(B) returns null.
        fOutMap.put((F) defaultKey, value);
    }

}
