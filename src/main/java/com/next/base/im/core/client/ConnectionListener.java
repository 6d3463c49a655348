/*
 * Single-method callback through which ConnectionStatusAdapter pushes mapped connection status
 * changes.
 */
package com.next.base.im.core.client;

import app.im.model.ConnectionStatus;

public interface ConnectionListener {
    void onConnectionChanged(ConnectionStatus status);
}
