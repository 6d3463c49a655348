/*
 * Wraps one endpoint as type T; the unchecked cast means a type mismatch fails only where the
 * field is used.
 */
package com.next.data.network;

	public final class EndpointRef<T extends Endpoint>{

		public final T endpoint;

		@SuppressWarnings("unchecked")
		public EndpointRef(Endpoint fallback,Endpoint endpoint){
			this.endpoint = (T)endpoint;
		}
	}
