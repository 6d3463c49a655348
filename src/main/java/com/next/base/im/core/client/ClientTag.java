/*
 * Empty marker interface that bounds the type parameter of ImClient.
 */
package com.next.base.im.core.client;

public interface ClientTag {
}
