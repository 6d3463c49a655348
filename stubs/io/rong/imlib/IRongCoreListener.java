// Stand-in for the Rong Cloud IM SDK (no server can be had): connection listener.
package io.rong.imlib;

public interface IRongCoreListener {

    interface ConnectionStatusListener {

        /** The declaration order is the one callers rely on (they switch on ordinal()). */
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "network unavailable"),
            CONNECTED(0, "connected"),
            CONNECTING(1, "connecting"),
            UNCONNECTED(2, "disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "signed in elsewhere"),
            TOKEN_INCORRECT(4, "token incorrect"),
            CONN_USER_BLOCKED(6, "user blocked"),
            SIGN_OUT(12, "signed out"),
            SUSPEND(13, "suspended"),
            TIMEOUT(14, "timed out"),
            PROXY_UNAVAILABLE(15, "proxy unavailable"),
            APP_UNAVAILABLE(16, "app unavailable");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }
}
