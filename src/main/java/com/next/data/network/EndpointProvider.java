/*
 * Contract that supplies two typed endpoint references and a reset operation.
 */
package com.next.data.network;

	public interface EndpointProvider{

		EndpointRef<ApiServerHost> getAuthEndpoint();

		EndpointRef<WebSocketServerHost> getApiEndpoint();

		void reset();
	}
