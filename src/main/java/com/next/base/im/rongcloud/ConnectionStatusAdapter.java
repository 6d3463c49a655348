/*
 * Bridges the SDK connection status listener to a ConnectionListener. Each non-null status is
 * translated to an IMConnectStatusType by its enum ordinal. The result is forwarded in a
 * ConnectionStatus together with the SDK status's own value and message. A null status is dropped
 * and no listener is notified.
 */
package com.next.base.im.rongcloud;

import com.next.base.im.core.client.ConnectionListener;
import com.next.base.im.core.model.IMConnectStatusType;

import io.rong.imlib.IRongCoreListener;

import kotlin.NoWhenBranchMatchedException;

public final class ConnectionStatusAdapter implements IRongCoreListener.ConnectionStatusListener {
    public final ConnectionListener listener;

    public ConnectionStatusAdapter(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        if (status != null) {
            // mapped by the SDK status ordinal; unmapped states stay Other
            IMConnectStatusType type = IMConnectStatusType.Other;
            // The mapping depends on the SDK enum's declaration order, so reordering that enum
            // changes the results. Example: ordinal 1 gives CONNECTED, ordinal 0 gives
            // NETWORK_ERROR, and ordinals 8, 10 and 11 keep Other.
            switch (status.ordinal()) {
                case 1:
                    type = IMConnectStatusType.CONNECTED;
                    break;
                case 2:
                    type = IMConnectStatusType.CONNECTING;
                    break;
                case 3:
                    type = IMConnectStatusType.UNCONNECTED;
                    break;
                case 0:
                    type = IMConnectStatusType.NETWORK_ERROR;
                    break;
                case 9:
                    type = IMConnectStatusType.TIME_OUT;
                    break;
                case 6:
                    type = IMConnectStatusType.BLOCKED;
                    break;
                case 7:
                    type = IMConnectStatusType.SING_OUT;
                    break;
                case 5:
                    type = IMConnectStatusType.TOKEN_INCORRECT;
                    break;
                case 4:
                    type = IMConnectStatusType.KICKED;
                    break;
                case 8:
                case 10:
                case 11:
                    break;
                default:
                    // Any ordinal above 11 throws NoWhenBranchMatchedException, so the listener is
                    // not called for that status.
                    throw new NoWhenBranchMatchedException();
            }

            // getValue and getMessage come from the SDK status itself, so the raw code travels
            // with the mapped type.
            listener.onConnectionChanged(new app.im.model.ConnectionStatus(type, status.getValue(), status.getMessage()));
        }
    }
}
