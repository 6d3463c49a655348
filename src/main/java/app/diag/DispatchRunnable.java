package app.diag;

import ai.cyrelio.analytics.utils.NetworkUtil;

import java.util.HashSet;

/**
 * One Runnable serves several unrelated jobs, chosen by type. Target must have the class that case
 * casts to, or a ClassCastException is thrown. Kinds other than 0 stand in DispatchRunnableLib.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    NetworkUtil.NetworkChangeReceiver monitor = (NetworkUtil.NetworkChangeReceiver) target;
                    NetworkUtil.NetworkType networkType = NetworkUtil.getNetworkType(NetworkUtil.NetworkChangeReceiver.application);
                    // Listeners are notified only when the network type actually changes. The new
                    // type is stored before notifying.
                    if (monitor.networkType != networkType) {
                        monitor.networkType = networkType;
                        NetworkUtil.NetworkType noNetwork = NetworkUtil.NetworkType.NETWORK_NO;
                        HashSet listeners = monitor.listeners;
                        // NETWORK_NO goes to onNetworkLost() with no argument. Every other type is passed to
                        // onNetworkChanged().
                        if (networkType == noNetwork) {
                            for (NetworkUtil.NetworkListener listener : (HashSet<NetworkUtil.NetworkListener>) listeners) {
                                listener.onNetworkLost();
                            }
                        } else {
                            for (NetworkUtil.NetworkListener listener : (HashSet<NetworkUtil.NetworkListener>) listeners) {
                                listener.onNetworkChanged(networkType);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The argument order is target first, then type. This is the reverse of the field order.
     */
    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
