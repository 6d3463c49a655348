/*
 * Proxy for the binder interface com.google.android.gms.dynamite.IDynamiteLoaderV2, using the same
 * request and reply pattern as DynamiteLoaderProxy. Both methods write the same argument sequence:
 * BirthdayState, string, int, then a second BirthdayState. They differ only in the code given to
 * zzB, 2 for loadModule and 3 for loadModuleWithVersion.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import dynamic.BirthdayState;
import dynamic.IntentEvent;

public final class DynamiteLoaderV2Proxy extends zza {

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IntentEvent loadModule(BirthdayState birthdayState, String str, int i, BirthdayState birthdayState2) throws RemoteException {
        Parcel parcelZza = zza();
        zzc.zze(parcelZza, birthdayState);
        parcelZza.writeString(str);
        parcelZza.writeInt(i);
        zzc.zze(parcelZza, birthdayState2);
        Parcel parcelZzB = zzB(2, parcelZza);
        IntentEvent intentEventAsInterface = IntentEvent.Stub.asInterface(parcelZzB.readStrongBinder());
        parcelZzB.recycle();
        return intentEventAsInterface;
    }

    public final IntentEvent loadModuleWithVersion(BirthdayState birthdayState, String str, int i, BirthdayState birthdayState2) throws RemoteException {
        Parcel parcelZza = zza();
        zzc.zze(parcelZza, birthdayState);
        parcelZza.writeString(str);
        parcelZza.writeInt(i);
        zzc.zze(parcelZza, birthdayState2);
        // Codes belong to each interface: this method sends 3, while the DynamiteLoaderProxy
        // method of the same name sends 8.
        Parcel parcelZzB = zzB(3, parcelZza);
        IntentEvent intentEventAsInterface = IntentEvent.Stub.asInterface(parcelZzB.readStrongBinder());
        parcelZzB.recycle();
        return intentEventAsInterface;
    }
}
