/*
 * Declares a final class that has no members and implements Marker.
 */
package com.next.app;

import app.contract.Marker;

public final class EmptyTypeProvider implements Marker {
}
