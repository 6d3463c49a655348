/*
 * Static factories for two network service interfaces. provideUserApi builds a UserApi on the user
 * host's base URL joined to its path. provideAssetApi resets the server host config and reads the
 * auth endpoint's host, then appends /next-asset. It returns a WithdrawApi from RequestFactory's
 * shared cache, creating one only when no live instance is held.
 */
package com.next.feature.facebeauty.viewmodel;

import app.beauty.AppUtils;
import app.beauty.data.ApplicationComponent;
import app.api.UserApi;
import app.net2.ApiFactory;
import app.util3.Provider;
import netlog.RequestFactory;
import wallet.withdraw.WithdrawApi;

import com.next.data.network.ApiServerHost;
import com.next.data.network.ServerHostConfigKt;
import com.next.data.network.WebSocketServerHost;
import com.next.repository.network.ServiceHost;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class ServiceProvider {

    public static UserApi provideUserApi(ApplicationComponent component) {
        ServiceHost host = ServiceHost.User;
        String path = host.path;
        String baseUrl = host.baseUrl;
        // Joined with one slash: baseUrl "h" and path "u" give "h/u"; a baseUrl already ending in
        // a slash would give a double slash.
        return ApiFactory.getService(UserApi.class, baseUrl + "/" + path);
    }

    public static WithdrawApi provideAssetApi(AppUtils appUtils) {
        // The host config is reset before the hosts are read from it.
        ServerHostConfigKt.getServerHostConfig().reset();
        String apiHost = ((ApiServerHost) ServerHostConfigKt.getServerHostConfig().getAuthEndpoint().endpoint).toString();
        ((WebSocketServerHost) ServerHostConfigKt.getServerHostConfig().getApiEndpoint().endpoint).toString();
        String baseUrl = apiHost + "/next-asset";
        LinkedHashMap cache = RequestFactory.cache;
        Object service;
        // 按 Class 缓存服务实例（弱引用）
        synchronized (cache) {
            // Entries are weak references, so a service that has been garbage collected reads as
            // null and is rebuilt below under the same class key.
            Reference reference = (WeakReference) cache.get(WithdrawApi.class);
            if (reference != null) {
                service = reference.get();
            } else {
                service = null;
            }
            if (service == null) {
                // Since baseUrl always ends in /next-asset, the separator is always a slash,
                // giving ".../next-asset/".
                String separator = baseUrl.endsWith("/") ? "" : "/";
                Class<WithdrawApi> serviceClass = WithdrawApi.class;
                service = RequestFactory.create(baseUrl.concat(separator));
                // Done inside the lock, so two threads can't both create a service and overwrite
                // each other's cache entry.
                cache.put(serviceClass, new WeakReference<>(service));
            }
        }
        return (WithdrawApi) service;
    }
}
