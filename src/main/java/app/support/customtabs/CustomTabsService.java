/*
 * Client-side Binder proxy for a remote custom tabs service. Each call writes the service's
 * interface token and its arguments into a fresh Parcel and sends them as a numbered, blocking
 * transaction. It then rethrows any exception the remote side recorded and turns the reply's int
 * into a boolean. warmup uses code 2, newSession code 3 and mayLaunchUrl code 4. Both Parcels are
 * recycled in finally blocks, so they return to the pool even when transact or readException
 * throws. Stub holds only the proxy and a DEFAULT_CODE of zero.
 */
package app.support.customtabs;

import app.customtabs.MainThreadCallback;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

@SuppressWarnings("unused")
public interface CustomTabsService extends IInterface {

  boolean warmup() throws RemoteException;

  boolean newSession(MainThreadCallback callback) throws RemoteException;

  boolean mayLaunchUrl(BirthdayState session, Uri url, Bundle extras) throws RemoteException;


  @SuppressWarnings("unused")
  abstract class Stub extends Binder implements CustomTabsService {
    public static final int DEFAULT_CODE = 0;

    public static final class Proxy2 implements CustomTabsService {
      /**
       * Binder of the remote service; every transaction goes through it, and asBinder returns it
       * unchanged.
       */
      public final IBinder remote;

      public Proxy2(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final boolean warmup() throws RemoteException {
        Parcel dataIn = Parcel.obtain();
        Parcel dataOut = Parcel.obtain();

        boolean didTransact = true;

        try {

          // The receiving side checks this token before reading any arguments, so it must match
          // the service's descriptor exactly.
          dataIn.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          dataIn.writeLong(0);
          // Flags of 0 make this a blocking two-way call, so dataOut holds the reply when transact
          // returns.
          boolean transactionSuccess = remote.transact(2, dataIn, dataOut, 0);
          if (!transactionSuccess) {
            didTransact = Stub.DEFAULT_CODE > 0;
          }

          // Rethrows an exception that the remote side wrote into the reply, before the result int
          // is read.
          dataOut.readException();
          // Any non-zero int counts as true; for example, a reply of 1 returns true and 0 returns
          // false.
          return dataOut.readInt() != 0;
        } finally {
          dataOut.recycle();
          dataIn.recycle();
        }



      }

      @Override
      public final boolean newSession(MainThreadCallback callback) throws RemoteException {
        Parcel dataIn = Parcel.obtain();
        Parcel dataOut = Parcel.obtain();
        boolean success = false;


        boolean valid;

        try {
          dataIn.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // The callback is written as a Binder reference in the position the remote side reads
          // for code 3.
          dataIn.writeStrongBinder(callback);
          boolean transactionSuccess = remote.transact(3, dataIn, dataOut, 0);
          if (!transactionSuccess) {
            if (Stub.DEFAULT_CODE > 0) {
              success = true;
            }
          }

          dataOut.readException();
          valid = dataOut.readInt() != 0;

        } finally {
          dataOut.recycle();
          dataIn.recycle();
        }

        return valid;
      }


      @Override
      public final boolean mayLaunchUrl(BirthdayState birthdayState, Uri uri, Bundle bundle) throws RemoteException {
        Parcel sessionParcel = Parcel.obtain();
        Parcel responseParcel = Parcel.obtain();


        try {
          sessionParcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");


          // A null session is sent as a null Binder reference rather than being skipped.
          IBinder binder = birthdayState != null ? birthdayState.asBinder() : null;
          sessionParcel.writeStrongBinder(binder);


          // The 1 tells the reader that a parcelable follows. uri and bundle are written
          // unconditionally, so both must be non-null, or writeToParcel throws
          // NullPointerException.
          sessionParcel.writeInt(1);
          uri.writeToParcel(sessionParcel, 0);


          sessionParcel.writeInt(1);
          bundle.writeToParcel(sessionParcel, 0);


          // Passing null makes writeTypedList write a length of -1, which the reader sees as an
          // absent list.
          sessionParcel.writeTypedList(null);


          // A blocking call with flags 0; whatever transact returns, the reply is still checked
          // for an exception and read.
          if (!remote.transact(4, sessionParcel, responseParcel, 0)) {
            int defaultCode = Stub.DEFAULT_CODE;
          }


          responseParcel.readException();
          return responseParcel.readInt() != 0;
        } finally {
          responseParcel.recycle();
          sessionParcel.recycle();
        }


      }
    }
  }
}
