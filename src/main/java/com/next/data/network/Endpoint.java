/*
 * Abstract network endpoint; toString concatenates scheme, "://", host and path and adds no slash
 * between host and path.
 */
package com.next.data.network;

public abstract class Endpoint{

	public abstract String path();

	public abstract String scheme();

	public abstract String host();

	@Override
	public String toString(){
		return scheme()+"://"+host()+path();
	}
}
