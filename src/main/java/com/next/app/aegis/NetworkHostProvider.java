package com.next.app.aegis;

import com.next.data.network.ApiServerHost;
import com.next.data.network.EndpointProvider;
import com.next.data.network.EndpointRef;
import com.next.data.network.WebSocketServerHost;

public final class NetworkHostProvider implements EndpointProvider {
    @Override
    public final EndpointRef<ApiServerHost> getAuthEndpoint() {
        // Each call builds fresh host objects: the development host first, then production, and
        // only the production API host gets true.
        return new EndpointRef<>(new ApiServerHost("dev.service.example:32173", false), new ApiServerHost("prod.service.example", true));
    }

    @Override
    public final EndpointRef<WebSocketServerHost> getApiEndpoint() {
        return new EndpointRef<>(new WebSocketServerHost("dev.service.example:32173"), new WebSocketServerHost("prod.service.example"));
    }

    @Override
    public final void reset() {
        // No-op
    }
}
