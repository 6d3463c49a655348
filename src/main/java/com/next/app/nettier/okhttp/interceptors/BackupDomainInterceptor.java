/*
 * Rewrites each outgoing request onto a backup host when DomainMapper resolves its URL to a Config
 * state, and records the mapping in DnsMapCache under the current Call before passing the request
 * on. An Empty result, an unexpected state or any exception leaves the original request unchanged.
 */
package com.next.app.nettier.okhttp.interceptors;

import com.next.app.nettier.model.BackupDomainListItem;
import com.next.app.nettier.okhttp.dns.mapper.DnsMapCache;
import com.next.app.nettier.okhttp.dns.mapper.DomainMapper;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import app.config3.ConfigState;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BackupDomainInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request request = original;

        try {
            HttpUrl originalUrl = original.url();
            ConfigState resolveObj = DomainMapper.resolve(originalUrl);

            if (resolveObj instanceof ConfigState.Empty) {
                // 不处理，直接走原请求
            } else if (resolveObj instanceof ConfigState.Config) {

                ConfigState.Config loaded = (ConfigState.Config) resolveObj;
                String scheme = loaded.getKey();
                BackupDomainListItem backup = loaded.getItem();

                // Scheme, domain and port each fall back to the original URL's value when the
                // backup leaves them null, and path, query and fragment are kept as they are.
                HttpUrl newUrl = originalUrl.newBuilder()
                        .scheme(backup.scheme != null ? backup.scheme : originalUrl.scheme())
                        .host(backup.domain != null ? backup.domain : originalUrl.host())
                        .port((backup.port != null) ? backup.port.intValue() : originalUrl.port())
                        .build();

                String key = originalUrl.scheme() + "://" + originalUrl.host() + ":" + originalUrl.port();
                DnsMapCache.CacheEntry entry = new DnsMapCache.CacheEntry(key, scheme, backup.describe());
                Call call = chain.call();
                // The shared callEntries map is written only while holding the DnsMapCache
                // instance lock.
                synchronized (DnsMapCache.INSTANCE) {
                    DnsMapCache.callEntries.put(call, entry);
                }

                request = original.newBuilder()
                        .url(newUrl)
                        .build();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception ignored) {}

        // Every path reaches this line, and if any step above threw, request still holds the
        // original.
        return chain.proceed(request);
    }

}
