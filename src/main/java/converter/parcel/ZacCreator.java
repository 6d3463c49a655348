/*
 * Rebuilds a zac from its SafeParcel form. Ints come from fields 1 and 3 through akX and the
 * string from field 2 through wO. They are passed to the constructor as first int, text, second
 * int.
 */
package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zac;

public final class ZacCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = (char) header;
            if (fieldId == 1) {
                firstInt = SafeParcelReader.akX(header, parcel);
            } else if (fieldId == 2) {
                text = SafeParcelReader.wO(header, parcel);
            } else if (fieldId != 3) {
                SafeParcelReader.aJg(header, parcel);
            } else {
                secondInt = SafeParcelReader.akX(header, parcel);
            }
        }
        SafeParcelReader.Ux(end, parcel);
        return new zac(firstInt, text, secondInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zac[i];
    }
}
