/*
 * Builds an ApiService through RetrofitBuilder on first request and caches it in a static map
 * keyed by the interface class. After that, every call gets the same instance back. The service
 * uses the shared OkHttp client and a FlowCallAdapterFactory2.
 */
package com.next.feature.web.js.net;

import app.net.RetrofitBuilder;

import com.next.app.nettier.adapter.FlowCallAdapterFactory2;

import java.util.LinkedHashMap;

public final class ApiServiceHolder {

    public static final LinkedHashMap serviceCache = new LinkedHashMap<>();

    public static final ApiService getService(String baseUrl) {
        LinkedHashMap serviceCache = ApiServiceHolder.serviceCache;
        Object service;
        // Locking the map makes the lookup and the creation one step, so concurrent first callers
        // of this method build only one service.
        synchronized (serviceCache) {
            service = serviceCache.get(ApiService.class);
            if (service == null) {
                RetrofitBuilder builder = new RetrofitBuilder(baseUrl);
                // The client comes from a singleton's lazy value, so each service built here uses
                // that same OkHttpClient.
                builder.client = OkHttpClientSingleton.Companion.getInstance().getValue();
                FlowCallAdapterFactory2 adapterFactory = new FlowCallAdapterFactory2();
                builder.callAdapterFactories.add(adapterFactory);
                Class<ApiService> serviceClass = ApiService.class;
                service = builder.create(ApiService.class);
                serviceCache.put(serviceClass, service);
            }
        }
        return (ApiService) service;
    }
}
