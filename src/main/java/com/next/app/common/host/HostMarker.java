/*
 * Empty marker interface: it declares no members, so implementing it only tags a type.
 */
package com.next.app.common.host;

public interface HostMarker {
}
