/*
 * Builds the ConfigService Retrofit client on demand and caches it weakly. getService holds the
 * shared map's lock and reuses the instance under the ConfigService.class key while it is still
 * reachable. Otherwise it builds one against the server host from ConfigManager.clientConfig and
 * stores a fresh WeakReference. The host is read only at build time, so a new host takes effect
 * once the old instance has been collected.
 */
package com.next.app.cloudconfig.net;

import com.next.app.cloudconfig.core.ConfigManager;

import app.net.HttpClientBuilder;
import app.net.RetrofitBuilder;
import app.cloudconfig.settings.CloudConfigSettings;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class ConfigServiceFactory {

    public static final LinkedHashMap services = new LinkedHashMap<>();

    public static final ConfigService getService() {
        LinkedHashMap linkedHashMap = services;
        Object service;
        synchronized (linkedHashMap) {
            Reference reference = (WeakReference) linkedHashMap.get(ConfigService.class);
            if (reference != null) {
                // A collected referent reads as null here and forces a rebuild below.
                service = reference.get();
            } else {
                service = null;
            }
            if (service == null) {
                RetrofitBuilder builder = new RetrofitBuilder(host(ConfigManager.clientConfig));
                HttpClientBuilder clientBuilder = builder.clientBuilder;
                clientBuilder.headerEnabled = true;
                clientBuilder.verifyCerts = true;
                clientBuilder.signRequests = false;
                clientBuilder.traceEnabled = true;
                Class<ConfigService> serviceClass = ConfigService.class;
                service = builder.create(ConfigService.class);
                // service stays strongly referenced until the return, so the new instance cannot
                // be collected before the caller holds it.
                linkedHashMap.put(serviceClass, new WeakReference<>(service));
            }
        }
        return (ConfigService) service;
    }

    private static String host(CloudConfigSettings cloudConfigSettings) {
        String serverHost;
        if (cloudConfigSettings != null) {
            serverHost = cloudConfigSettings.serverHost;
        } else {
            serverHost = null;
        }
        if (serverHost != null) {
            return serverHost;
        }
        // Null settings or a null serverHost both give the empty string as the host.
        return "";
    }
}
