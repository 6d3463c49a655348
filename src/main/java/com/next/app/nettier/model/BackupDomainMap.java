/*
 * Holds backup domain entries keyed by string and reorders each entry's domain list by DNS lookup
 * speed. The lookup overrides accept any Object but pass only String keys and BackupDomainMapItem
 * values on to HashMap; other types return false, null or the given default without touching the
 * map. sortByLatency performs one blocking system DNS lookup per domain, one after another, and
 * sets each enabled item's domains field in place.
 */
package com.next.app.nettier.model;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import okhttp3.Dns;

public final class BackupDomainMap extends HashMap<String, BackupDomainMapItem> implements Serializable {

    @Override
    public final boolean containsKey(Object key) {
        // A non-String key can't be present, so the map isn't queried; get, getOrDefault and both
        // remove overloads follow the same rule.
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof BackupDomainMapItem)) {
            return false;
        }
        return super.containsValue((BackupDomainMapItem) value);
    }

    // 按DNS解析耗时对每个启用项的备用域名重新排序
    public final void sortByLatency() {
        for (BackupDomainMapItem item : values()) {
            List<BackupDomainListItem> domains = item.domains;
            // Items whose enable is not 1, or that have no list, keep their current order.
            if (domains == null || item.enable != 1) continue;

            // Successful lookups go here as (elapsed nanos, item) pairs; failures are kept apart
            // in their original order.
            LinkedList timeArray = new LinkedList();// first : time , second : domain
            LinkedList failedTimeArray = new LinkedList();// 解析失败的域名

            for (BackupDomainListItem backupDomain : domains) {
                long time = SystemClock.elapsedRealtimeNanos();

                boolean success = true;
                try {
                    // A null domain skips the lookup but still counts as a success with near-zero
                    // time, so it sorts toward the front.
                    if (backupDomain.domain != null) {
                        Dns.SYSTEM.lookup(backupDomain.domain);
                    }
                } catch (Exception ex) {
                    // Any lookup exception, such as an unknown host, moves the domain to the
                    // failed group.
                    success = false;
                }

                time = SystemClock.elapsedRealtimeNanos()- time;
                if (success) {
                    timeArray.add(new Pair<>(time, backupDomain));
                } else {
                    failedTimeArray.add(backupDomain);
                }
            }

            // Ascending by elapsed time; the sort is stable, so equal times keep their list order.
            Iterable sortedArray = (Iterable) CollectionsKt.sortedWith(timeArray, new PairLatencyComparator());
            List<BackupDomainListItem> timeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedArray, 10));
            for(Object o: sortedArray){
                Pair<Long, BackupDomainListItem> item2 = (Pair<Long, BackupDomainListItem>) o;
                timeList.add(item2.getSecond());
            }
            // Failed domains are appended last. Example: a resolves in 30 ms, b fails, c resolves
            // in 10 ms, giving [c, a, b].
            domains = (List<BackupDomainListItem>) CollectionsKt.plus(timeList, failedTimeArray);
            // A new list is assigned; the old list object is not modified.
            item.domains = domains;
        }
    }

    @Override
    public final BackupDomainMapItem get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (BackupDomainMapItem) super.get((String) key);
    }

    @Override
    public final BackupDomainMapItem getOrDefault(Object key, BackupDomainMapItem defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (BackupDomainMapItem) super.getOrDefault((String) key, (BackupDomainMapItem) defaultValue);
    }

    @Override
    public final BackupDomainMapItem remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (BackupDomainMapItem) super.remove((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof BackupDomainMapItem)) {
            return false;
        }
        return super.remove((String) key, (BackupDomainMapItem) value);
    }

    @Override
    public final Set<String> keySet() {
        return super.keySet();
    }

    @Override
    public final Collection<BackupDomainMapItem> values() {
        return super.values();
    }

    @Override
    public final Set<Entry<String, BackupDomainMapItem>> entrySet() {
        return super.entrySet();
    }

    @Override
    public final int size() {
        return super.size();
    }
}
