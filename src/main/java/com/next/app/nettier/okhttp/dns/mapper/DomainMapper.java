/*
 * Finds the backup domain to use for a request URL, caching one answer per scheme, host and port.
 * On a cache miss it builds candidate keys from the host's parent suffixes, each with and without
 * the port, looks them up in the remote domain map, and keeps the enabled entry with the highest
 * priority that has a first domain. The chosen replacement keeps the unmatched leading labels of
 * the host in front of that backup domain. Misses are cached as Empty too, so each URL key is
 * matched against the remote map only once.
 */
package com.next.app.nettier.okhttp.dns.mapper;

import com.next.app.nettier.NetworkManager;
import com.next.app.nettier.impl.ZLog;
import com.next.app.nettier.model.BackupDomainListItem;
import com.next.app.nettier.model.BackupDomainMapItem;
import com.next.app.nettier.utils.RemoteConfigManager;

import app.config3.ConfigState;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public final class DomainMapper {
    /**
     * Shared across threads; entries are only ever added here, so a cached result outlives later
     * remote map updates.
     */
    public static final ConcurrentHashMap<String, ConfigState> cache = new ConcurrentHashMap<>();

    public static ConfigState resolve(HttpUrl url) {
        Map remoteConfigs = RemoteConfigManager.INSTANCE.getDomainMap();
        String urlStr = url.scheme() + "://" + url.host() + ":" + url.port();
        ConfigState configState = cache.get(urlStr);
        if (configState == null) {
            String host = url.host();
            int port = url.port();

            // 域名各段倒序，从顶级域开始逐级拼接出候选后缀
            List hostList = CollectionsKt.reversed(StringsKt.split(host, new String[]{"."}, false, 0));
            // Example: host a.b.example.com with port 443 yields (a.b., example.com), (a.b.,
            // example.com:443), (a., b.example.com), its port form, then ("", a.b.example.com) and
            // its port form.
            LinkedList<Pair<String,String>> criteria = new LinkedList<>();

            StringBuilder hostBuilder = new StringBuilder();
            int index = 0;
            for (Object part : (Iterable) hostList) {
                int nextIndex = index + 1;
                if (hostBuilder.length() > 0) {
                    hostBuilder.insert(0, ".");
                }
                hostBuilder.insert(0, (String) part);
                // The top-level label alone is never a candidate.
                if (index > 0) {
                    String names = hostBuilder.toString();

                    // 剩余的前缀部分
                    StringBuilder prefixBuilder = new StringBuilder();
                    int lastIndex = CollectionsKt.getLastIndex(hostList);
                    // Rebuilds the labels left of the suffix, each followed by a dot, e.g. a.b.
                    // for suffix example.com.
                    for (int i = nextIndex; i <= lastIndex; i++) {
                        prefixBuilder.insert(0, ".");
                        prefixBuilder.insert(0, (String) hostList.get(i));
                    }

                    String uri = prefixBuilder.toString();
                    criteria.add(new Pair<>(uri, names));
                    String portDomain = names + ":" + port;
                    criteria.add(new Pair<>(uri, portDomain));
                }
                index = nextIndex;
            }

            // Reversed so the longest suffix, port form first, is tried first.
            List candidates = CollectionsKt.reversed(criteria);
            BackupDomainListItem result = null;
            String key = null;
            int priority = Integer.MIN_VALUE;
            Iterator iterator1 = candidates.iterator();

            while(iterator1.hasNext()) {
                Pair pair = (Pair)iterator1.next();

                BackupDomainMapItem dt = (BackupDomainMapItem)remoteConfigs.get(pair.getSecond());
                // Strictly greater: on equal priority the earlier, more specific candidate wins,
                // and an entry with priority Integer.MIN_VALUE can never be chosen.
                if (dt != null && dt.enable == 1 && dt.priority > priority) {
                    List<BackupDomainListItem> domains = dt.domains;
                    if (domains == null) continue;

                    BackupDomainListItem item = CollectionsKt.firstOrNull(domains);
                    if (item == null) continue;
                    BackupDomainListItem newItem = new BackupDomainListItem();
                    newItem.scheme = item.scheme;
                    // E.g. prefix a.b. with backup domain alt.example gives a.b.alt.example;
                    // scheme and port come from the backup entry.
                    newItem.domain = (String) pair.getFirst() + item.domain;
                    newItem.port = item.port;

                    key = (String) pair.getSecond();
                    priority = dt.priority;
                    result = newItem;
                }
            }
            if (key == null) {
                configState = ConfigState.Empty.INSTANCE;
            } else if (result == null) {
                configState = ConfigState.Empty.INSTANCE;
            } else {
                configState = new ConfigState.Config(key, result);
            }

            cache.put(urlStr, configState);
            if (NetworkManager.getConfig().logEnabled) {
                ZLog.getInstance().debug("DomainMapper", url + " to candidates " + candidates);
                ZLog.getInstance().debug("DomainMapper", url + " match in " + remoteConfigs);
                ZLog.getInstance().debug("DomainMapper", url + " use backup " + configState);
            }
        }

        return configState;
    }
}
