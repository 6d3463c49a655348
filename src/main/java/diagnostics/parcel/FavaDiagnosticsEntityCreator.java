/*
 * Rebuilds a FavaDiagnosticsEntity from its SafeParcel form, with the same three-field layout as
 * zac: ints in fields 1 and 3 and a string in field 2. Fields may arrive in any order. The loop
 * stops at the end position from validateObjectHeader, and unset fields default to 0 or null.
 */
package diagnostics.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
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
        // Argument order is field 1, field 2, field 3, matching the ids read above.
        return new FavaDiagnosticsEntity(firstInt, text, secondInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
