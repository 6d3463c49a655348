package com.next.app.aegis;

import com.next.data.network.ApiServerHost;
import com.next.data.network.EndpointProvider;
import com.next.data.network.EndpointRef;
import com.next.data.network.WebSocketServerHost;

import java.net.URI;

public final class NetworkHostProvider implements EndpointProvider {
    @Override
    public final EndpointRef<ApiServerHost> getAuthEndpoint() {
        // Each call builds fresh host objects: the development host first, then production, and
        // only the production API host gets true. The development environment swaps them, its
        // host moved onto the next.backend server when that is set.
        URI backend = ApiHost.backend() == null ? null : URI.create(ApiHost.backend());
        ApiServerHost dev = backend == null ? new ApiServerHost("dev.service.example:32173", false)
                : new ApiServerHost(backend.getAuthority(), "https".equals(backend.getScheme()));
        ApiServerHost prod = new ApiServerHost("prod.service.example", true);
        return AnalyticsConfig.getDebugEvn() ? new EndpointRef<>(prod, dev) : new EndpointRef<>(dev, prod);
    }

    @Override
    public final EndpointRef<WebSocketServerHost> getApiEndpoint() {
        URI backend = ApiHost.backend() == null ? null : URI.create(ApiHost.backend());
        WebSocketServerHost dev = new WebSocketServerHost(backend == null ? "dev.service.example:32173" : backend.getAuthority());
        WebSocketServerHost prod = new WebSocketServerHost("prod.service.example");
        return AnalyticsConfig.getDebugEvn() ? new EndpointRef<>(prod, dev) : new EndpointRef<>(dev, prod);
    }

    @Override
    public final void reset() {
        // No-op
    }
}
