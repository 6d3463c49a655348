/*
 * Lazily builds and caches the activation API client. The static serviceCache maps the
 * ActivationApi class to a weak reference, and getService rebuilds the client through
 * RetrofitBuilder whenever that reference is missing or cleared. Every lookup and rebuild runs
 * while holding the cache's monitor.
 */
package app.api2;

import com.next.app.activation.ActivationManager;
import app.sdk.config.SdkConfig;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Objects;
import app.net.HttpClientBuilder;
import app.net.RetrofitBuilder;

public final class ApiServiceHolder {
    public static final LinkedHashMap serviceCache = new LinkedHashMap();

    /**
     * Returns the cached ActivationApi or builds one. The cache holds only a weak reference, so an
     * unused service may be collected and rebuilt on the current activation host.
     */
    public static final Object getService() {
        LinkedHashMap cache = serviceCache;
        // Holding the lock across both the check and the build stops two threads from each
        // building a client when the reference is empty.
        synchronized (cache) {

            WeakReference reference = (WeakReference) serviceCache.get(ActivationApi.class);
            Object service = reference != null ? reference.get() : null;
            if (service == null) {
                SdkConfig config = ActivationManager.getInstance().state;
                String did = Objects.nonNull(config) && Objects.nonNull(config.deviceId) ? config.deviceId : "";
                // The base URL is read only at build time, so a changed host takes effect once the
                // previous client has been collected.
                RetrofitBuilder builder = new RetrofitBuilder(ActivationManager.getInstance().getImpl().getBaseUrl());
                HttpClientBuilder platform = builder.clientBuilder;
                platform.verifyCerts = true;
                platform.signRequests = false;
                platform.traceEnabled = true;
                service = builder.create(ActivationApi.class);
                serviceCache.put(ActivationApi.class, new WeakReference(service));
            }

            return service;
        }
    }
}
