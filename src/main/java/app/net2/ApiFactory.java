/*
 * Builds Retrofit service instances with a lenient Gson converter and a fixed set of client
 * options and interceptors, and caches one instance per service interface. getService is the entry
 * point: under a lock on the cache it returns a live cached instance or calls create and stores
 * the result. Cached instances are held weakly, so once no caller keeps one it can be collected
 * and the next call builds a new one.
 */
package app.net2;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.next.app.http_log.DokitCapInterceptor;
import com.next.app.nettier.publish.CompressType;

import app.gson.converter.GsonConverterFactory;
import app.net.HttpClientBuilder;
import app.net.RetrofitBuilder;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;


public final class ApiFactory {
    public static final LinkedHashMap<Class<?>, WeakReference<?>> cache = new LinkedHashMap<>();

    public static <T> T getService(Class<T> clazz, String baseUrl) {
        synchronized (cache) {
            WeakReference<?> ref = (WeakReference<?>) cache.get(clazz);
            T impl = ref != null ? (T) ref.get() : null;
            if (impl == null) {
                // Appends a slash only when missing, e.g. a base ending in api becomes api/ while
                // one already ending in / is kept as is.
                String realBaseUrl = baseUrl + (baseUrl.endsWith("/") ? "" : "/");
                T result = create(clazz, realBaseUrl);
                impl = result;
                cache.put(clazz, new WeakReference<>(result));
            }
            return impl;
        }
    }

    public static <T> T create(Class<T> clazz, String baseUrl) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        RetrofitBuilder builder = new RetrofitBuilder(
                baseUrl
        );
        HttpClientBuilder clientBuilder = builder.clientBuilder;
        clientBuilder.logging = false;
        clientBuilder.verifyCerts = false;
        clientBuilder.encrypt = false;
        CompressType compressType = CompressType.GZIP;
        clientBuilder.signRequests = false;
        clientBuilder.gzip = false;
        clientBuilder.compressType = compressType;
        // Response compression is the encrypt flag above; the common params, the token among them,
        // go with every request.
        clientBuilder.headerEnabled = true;
        clientBuilder.responseCompressType = compressType;
        clientBuilder.traceEnabled = true;
        clientBuilder.retryEnabled = true;
        clientBuilder.connectTimeoutSeconds = 15L;

        // The three interceptors are added in the order RequestLogInterceptor,
        // DokitCapInterceptor, ResponseStatusInterceptor.
        clientBuilder.interceptors.add(
                new RequestLogInterceptor()
        );
        clientBuilder.interceptors.add(
                new DokitCapInterceptor()
        );
        clientBuilder.interceptors.add(
                ResponseStatusInterceptor.instance
        );

        builder.converterFactories.add(
                new GsonConverterFactory(gson)
        );

        Object obj = builder.create(clazz);
        return (T) obj;
    }
}
