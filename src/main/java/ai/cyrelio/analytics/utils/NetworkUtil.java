/*
 * Classifies the device's active connection into a NetworkType and maps each type to a short
 * label. Also provides the broadcast receiver that follows connectivity changes. getNetworkType
 * first checks the active network's capabilities for Ethernet, then falls back to the NetworkInfo
 * type and mobile subtype. NetworkChangeReceiver keeps a static Application, a set of listeners
 * and a cached type. On each CONNECTIVITY_ACTION broadcast it posts a DispatchRunnable to the main
 * queue instead of doing the work inside onReceive. One shared instance lives in InstanceHolder
 * and is built from the static application when that holder class is first used.
 */
package ai.cyrelio.analytics.utils;

import app.dispatch.MainQueue;

import app.diag.DispatchRunnable;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.HashSet;

/**
 * Network utils.
 */
public final class NetworkUtil {
  /**
   * 获取网络名称
   *
   * @see #getNetworkType(Application)
   * @param networkType 网络类型
   */
  public static String getNetworkName(NetworkType networkType) {
    // Each constant gets its own label; for example, NETWORK_4G gives "4g" and NETWORK_NO gives
    // "none_network".
    if (networkType == NetworkType.NETWORK_ETHERNET) {
      return "e";
    } else if (networkType == NetworkType.NETWORK_WIFI) {
      return "wifi";
    } else if (networkType == NetworkType.NETWORK_5G) {
      return "5g";
    } else if (networkType == NetworkType.NETWORK_4G) {
      return "4g";
    } else if (networkType == NetworkType.NETWORK_3G) {
      return "3g";
    } else if (networkType == NetworkType.NETWORK_2G) {
      return "2g";
    } else if (networkType == NetworkType.NETWORK_UNKNOWN) {
      return "unknown_network";
    } else if (networkType == NetworkType.NETWORK_NO) {
      return "none_network";
    }
    // Reached only for a null argument, since every enum constant is matched above, so null reads
    // as "unknown_network".
    return "unknown_network";
  }

  /**
   * 获取网络类型
   *
   * @param application Application
   * @return 网络类型
   * @see android.Manifest.permission#ACCESS_NETWORK_STATE
   * @see #getNetworkName(NetworkType)
   */
  public static NetworkType getNetworkType(Application application) {
    // 检测以太网
    boolean hasEthernet = false;
    final ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no manager or no capabilities for the active network, Ethernet is treated as absent and
    // the legacy path below decides.
    final NetworkCapabilities capabilities = manager != null ? manager.getNetworkCapabilities(manager.getActiveNetwork()) : null;
    if (capabilities != null) {
      hasEthernet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }
    // Ethernet takes precedence, so an active network with the Ethernet transport is reported
    // without consulting NetworkInfo.
    if (hasEthernet) {
      return NetworkUtil.NetworkType.NETWORK_ETHERNET;
    }

    // This stays the result when there is no active network info or the connection is not
    // available.
    NetworkUtil.NetworkType networkType = NetworkUtil.NetworkType.NETWORK_NO;
    ConnectivityManager infoManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = infoManager == null ? null : infoManager.getActiveNetworkInfo();
    if (networkInfo != null && networkInfo.isAvailable()) {
      if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        networkType = NetworkUtil.NetworkType.NETWORK_WIFI;
      } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
        // A mobile connection starts as unknown and is narrowed by its subtype in the switch
        // below.
        networkType = NetworkUtil.NetworkType.NETWORK_UNKNOWN;
        switch (networkInfo.getSubtype()) {
          case TelephonyManager.NETWORK_TYPE_UMTS:
          case TelephonyManager.NETWORK_TYPE_HSDPA:
          case TelephonyManager.NETWORK_TYPE_HSUPA:
          case TelephonyManager.NETWORK_TYPE_HSPA:
          case TelephonyManager.NETWORK_TYPE_EHRPD:
          case TelephonyManager.NETWORK_TYPE_HSPAP:
          case TelephonyManager.NETWORK_TYPE_EVDO_0:
          case TelephonyManager.NETWORK_TYPE_EVDO_A:
          case TelephonyManager.NETWORK_TYPE_EVDO_B:
          case TelephonyManager.NETWORK_TYPE_TD_SCDMA: {
            networkType = NetworkUtil.NetworkType.NETWORK_3G;
            break;
          }
          case TelephonyManager.NETWORK_TYPE_LTE:
          case TelephonyManager.NETWORK_TYPE_IWLAN: {
            networkType = NetworkUtil.NetworkType.NETWORK_4G;
            break;
          }
          case 20: {
            networkType = NetworkUtil.NetworkType.NETWORK_5G;
            break;
          }
          case TelephonyManager.NETWORK_TYPE_EDGE:
          case TelephonyManager.NETWORK_TYPE_CDMA:
          case TelephonyManager.NETWORK_TYPE_GPRS:
          case TelephonyManager.NETWORK_TYPE_1xRTT:
          case TelephonyManager.NETWORK_TYPE_IDEN:
          case TelephonyManager.NETWORK_TYPE_GSM: {
            networkType = NetworkUtil.NetworkType.NETWORK_2G;
            break;
          }
          default: {
            // Subtypes not listed fall back to a case-insensitive name match; for example, a name
            // of "wcdma" gives NETWORK_3G, and any other name gives NETWORK_UNKNOWN.
            String subtypeName = networkInfo.getSubtypeName();
            if (subtypeName.equalsIgnoreCase("TD-SCDMA") ||
                subtypeName.equalsIgnoreCase("WCDMA") ||
                subtypeName.equalsIgnoreCase("CDMA2000")) {
              networkType = NetworkUtil.NetworkType.NETWORK_3G;
            } else {
              networkType = NetworkUtil.NetworkType.NETWORK_UNKNOWN;
            }
          }
        }
      } else {
        // Available connections that are neither Wi-Fi nor mobile, and were not caught as Ethernet
        // above, are reported as unknown.
        networkType = NetworkUtil.NetworkType.NETWORK_UNKNOWN;
      }
    }
    return networkType;
  }

  /**
   * 网络类型
   *
   * @see #getNetworkName(NetworkType)
   * @see #getNetworkType(Application)
   */
  public enum NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
  }

  /**
   * 网络监听器
   *
   * @see NetworkChangeReceiver
   */
  public interface NetworkListener {
    /**
     * 网络改变回调
     *
     * @param networkType 网络类型
     * @see NetworkType
     */
    void onNetworkChanged(NetworkType networkType);

    /**
     * 网络中断回调
     */
    void onNetworkLost();
  }

  /**
   * 网络监听广播
   *
   * @see NetworkUtil#getNetworkType(Application)
   */
  public static final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Static, so shared by every instance; each constructor call overwrites it, and InstanceHolder
     * reads it when first loaded.
     */
    public static Application application;
    /**
     * A HashSet, so adding the same listener twice keeps a single entry; NetworkRegistrationTask
     * adds to it.
     */
    public final HashSet<NetworkListener> listeners = new HashSet<>();
    /**
     * Null until NetworkRegistrationTask stores the type read when the first listener is added.
     */
    public NetworkType networkType;

    public NetworkChangeReceiver(final Application application) {
      NetworkChangeReceiver.application = application;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
      final String action = intent.getAction();
      // Other actions are ignored; for a connectivity change, this receiver is handed to a
      // DispatchRunnable with 0 and run on the main queue.
      if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
        MainQueue.getMainQueue().execute(new DispatchRunnable(this, 0));
      }
    }

    /**
     * INSTANCE is created on the first access to this holder; it passes the current static
     * application back into the constructor, which leaves that field unchanged.
     */
    public static final class InstanceHolder {
      public static final NetworkChangeReceiver INSTANCE = new NetworkUtil
        .NetworkChangeReceiver(application);
    }
  }
}
