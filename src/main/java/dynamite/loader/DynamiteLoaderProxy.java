/*
 * Proxy over an IBinder for the interface named com.google.android.gms.dynamite.IDynamiteLoader.
 * Every method takes a request Parcel from zza(), writes its arguments in a fixed order and passes
 * the Parcel to zzB with a method-specific code. It then turns the strong binder in the returned
 * reply into an IntentEvent with IntentEvent.Stub.asInterface. The codes used are 2, 4, 7 and 8.
 * The write order has to match what the receiving side reads, because Parcel data is positional.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import dynamic.BirthdayState;
import dynamic.IntentEvent;

public final class DynamiteLoaderProxy extends zza {

    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IntentEvent loadModule(BirthdayState birthdayState, String str, int i) throws RemoteException {
        Parcel parcelZza = zza();
        zzc.zze(parcelZza, birthdayState);
        parcelZza.writeString(str);
        parcelZza.writeInt(i);
        Parcel parcelZzB = zzB(2, parcelZza);
        IntentEvent intentEventAsInterface = IntentEvent.Stub.asInterface(parcelZzB.readStrongBinder());
        // The reply is recycled only after its binder has been read, since a recycled Parcel must
        // not be read again.
        parcelZzB.recycle();
        return intentEventAsInterface;
    }

    public final IntentEvent loadModuleWithVersion(BirthdayState birthdayState, String str, int i, BirthdayState birthdayState2) throws RemoteException {
        Parcel parcelZza = zza();
        zzc.zze(parcelZza, birthdayState);
        parcelZza.writeString(str);
        parcelZza.writeInt(i);
        // Unlike loadModule, this method appends a second BirthdayState after the int.
        zzc.zze(parcelZza, birthdayState2);
        Parcel parcelZzB = zzB(8, parcelZza);
        IntentEvent intentEventAsInterface = IntentEvent.Stub.asInterface(parcelZzB.readStrongBinder());
        parcelZzB.recycle();
        return intentEventAsInterface;
    }

    public final IntentEvent createModule(BirthdayState birthdayState, String str, int i) throws RemoteException {
        Parcel parcelZza = zza();
        zzc.zze(parcelZza, birthdayState);
        parcelZza.writeString(str);
        parcelZza.writeInt(i);
        Parcel parcelZzB = zzB(4, parcelZza);
        IntentEvent intentEventAsInterface = IntentEvent.Stub.asInterface(parcelZzB.readStrongBinder());
        parcelZzB.recycle();
        return intentEventAsInterface;
    }

    public final IntentEvent loadModuleWithFlags(BirthdayState birthdayState, String str, boolean z, long j) throws RemoteException {
        Parcel parcelZza = zza();
        zzc.zze(parcelZza, birthdayState);
        parcelZza.writeString(str);
        // The boolean travels as an int, so true is written as 1 and false as 0, and the long
        // follows it.
        parcelZza.writeInt(z ? 1 : 0);
        parcelZza.writeLong(j);
        Parcel parcelZzB = zzB(7, parcelZza);
        IntentEvent intentEventAsInterface = IntentEvent.Stub.asInterface(parcelZzB.readStrongBinder());
        parcelZzB.recycle();
        return intentEventAsInterface;
    }
}
