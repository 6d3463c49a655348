/*
 * Holds backup IP entries keyed by string, as parsed from remote config and stored by the IP
 * mapper. Every override that takes an Object checks types first: a non-String key or a value that
 * isn't a BackupIpItem yields false, null or the caller's default without reaching HashMap, while
 * keySet, values, entrySet and size delegate unchanged.
 */
package com.next.app.nettier.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public final class BackupIpMap extends HashMap<String, BackupIpItem> implements Serializable {
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof BackupIpItem)) {
            return false;
        }
        return super.containsValue((BackupIpItem) value);
    }

    @Override
    public final BackupIpItem get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (BackupIpItem) super.get((String) key);
    }

    @Override
    public final BackupIpItem getOrDefault(Object key, BackupIpItem defaultValue) {
        // The default is returned for any non-String key, even when the map holds entries.
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (BackupIpItem) super.getOrDefault((String) key, (BackupIpItem) defaultValue);
    }

    @Override
    public final BackupIpItem remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (BackupIpItem) super.remove((String) key);
    }

    /**
     * Both checks must pass; a correct key with a wrongly typed value returns false and removes
     * nothing.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof BackupIpItem)) {
            return false;
        }
        return super.remove((String) key, (BackupIpItem) value);
    }

    @Override
    public final Set<String> keySet() {
        return super.keySet();
    }

    @Override
    public final Collection<BackupIpItem> values() {
        return super.values();
    }

    @Override
    public final Set<Entry<String, BackupIpItem>> entrySet() {
        return super.entrySet();
    }

    @Override
    public final int size() {
        return super.size();
    }
}
