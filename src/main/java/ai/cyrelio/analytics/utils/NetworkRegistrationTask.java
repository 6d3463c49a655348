/*
 * Adds one listener to a NetworkChangeReceiver's listener set. When that listener is the first, it
 * also records the current network type and registers the shared receiver instance for
 * connectivity broadcasts.
 */
package ai.cyrelio.analytics.utils;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class NetworkRegistrationTask implements Runnable {

  public final NetworkUtil.NetworkChangeReceiver receiver;

  public final NetworkUtil.NetworkListener listener;

  public NetworkRegistrationTask(NetworkUtil.NetworkChangeReceiver receiver, NetworkUtil.NetworkListener networkCallback) {
    this.receiver = receiver;
    this.listener = networkCallback;
  }

  @Override
  public final void run() {
    int oldSize = receiver.listeners.size();
    receiver.listeners.add(listener);
    // Registration runs only on the empty-to-one transition; adding a listener that is already
    // present leaves the set's size unchanged, so the receiver is not registered again.
    if (oldSize == 0 && receiver.listeners.size() == 1) {
      // The static application was set when a NetworkChangeReceiver, such as the one passed in,
      // was constructed.
      receiver.networkType = NetworkUtil.getNetworkType(NetworkUtil.NetworkChangeReceiver.application);
      // 注册网络变化广播
      IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
      NetworkUtil.NetworkChangeReceiver.application = NetworkUtil.NetworkChangeReceiver.application;
      NetworkUtil.NetworkChangeReceiver.application.registerReceiver(NetworkUtil.NetworkChangeReceiver.InstanceHolder.INSTANCE, filter);
    }
  }
}
