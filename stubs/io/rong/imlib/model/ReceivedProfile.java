// Stand-in for the Rong Cloud IM SDK (no server can be had): how a received message arrived.
package io.rong.imlib.model;

public class ReceivedProfile {
    private final boolean offline;

    /** offline: the message waited on the server for the receiver to connect. */
    public ReceivedProfile(boolean offline) {
        this.offline = offline;
    }

    public boolean isOffline() {
        return offline;
    }
}
