/*
 * Lazily builds and caches the Retrofit client for LogService. getApi looks up a cached weak
 * reference while holding the lock on instanceCache. When the entry is absent or has been
 * garbage-collected, it builds a new client from the stat config's baseUrl with lenient Gson.
 * Because only a WeakReference is kept, the client can be rebuilt once no caller holds it
 * strongly.
 */
package com.next.app.statistics.net;

import app.gson.converter.GsonConverterFactory;
import app.net.HttpClientBuilder;
import app.net.RetrofitBuilder;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.next.app.statistics.ConfigHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class ApiClientHolder {

    public static final LinkedHashMap instanceCache;

    public static final Object getApi() {
        LinkedHashMap linkedHashMap = instanceCache;
        // The lock makes the check-and-build step atomic, so concurrent callers cannot both build
        // a client while the cached one is alive.
        synchronized (linkedHashMap) {
            Reference reference = (Reference) linkedHashMap.get(LogService.class);
            Object api = reference != null ? reference.get() : null;
            if (api == null) {
                ConfigHolder.Companion.getClass();
                String baseUrl = ConfigHolder.Companion.getStatConfig().baseUrl;
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient mode lets Gson accept JSON that strict parsing would reject.
                gsonBuilder.setLenient();
                Gson gson = gsonBuilder.create();

                RetrofitBuilder retrofitBuilder = new RetrofitBuilder(baseUrl);
                HttpClientBuilder platform = retrofitBuilder.clientBuilder;
                platform.verifyCerts = true;
                platform.signRequests = false;
                platform.traceEnabled = true;

                GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gson);
                retrofitBuilder.converterFactories.add(gsonConverterFactory);
                api = retrofitBuilder.create(LogService.class);
                // Cached under the LogService class key, which is the same key read above.
                linkedHashMap.put(LogService.class, new WeakReference(api));
            }
            return api;
        }
    }

    static {
        instanceCache = new LinkedHashMap();
    }
}
