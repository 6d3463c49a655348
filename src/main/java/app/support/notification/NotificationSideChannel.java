/*
 * Binder interface for handing a notification to a side channel. Its proxy marshals the package
 * name, id, tag and notification into one Parcel and sends it as a one-way transaction with code
 * 1. DESCRIPTOR is computed at class load by replacing each '$' in its literal with '.', and the
 * proxy writes it as the interface token.
 */
package app.support.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

@SuppressWarnings("WeakerAccess")
public interface NotificationSideChannel extends IInterface {
  void notifySideChannel(String packageName, int id, String tag, Notification notification) throws RemoteException;

  String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

  @SuppressWarnings("unused")
  abstract class Stub extends Binder implements NotificationSideChannel {
    public static final int DEFAULT_CODE = 0;

    public static final class Proxy2 implements NotificationSideChannel {
      public final IBinder remote;

      public Proxy2(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final void notifySideChannel(String str, int i, String str2, Notification notification) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
          obtain.writeInterfaceToken(DESCRIPTOR);
          obtain.writeString(str);
          obtain.writeInt(i);
          obtain.writeString(str2);
          // A leading 1 or 0 tells the reader whether a Notification follows, so null is sent as a
          // single 0.
          if (notification != null) {
            obtain.writeInt(1);
            notification.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting; no reply Parcel is
          // passed and nothing is read back.
          remote.transact(1, obtain, null, 1);
        } finally {
          // Recycled in finally, so the Parcel is returned even when transact throws.
          obtain.recycle();
        }
      }
    }

  }
}
