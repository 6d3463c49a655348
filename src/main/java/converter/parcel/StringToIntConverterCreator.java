/*
 * Rebuilds a StringToIntConverter from its SafeParcel form by reading field headers until the end
 * position returned by validateObjectHeader. Field 1 supplies the int and field 2 a typed list of
 * zac entries built through zac.CREATOR. If a field appears twice, the later value wins; a missing
 * list stays null.
 */
package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList entries = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = (char) header;
            if (fieldId == 1) {
                intValue = SafeParcelReader.akX(header, parcel);
            } else if (fieldId == 2) {
                entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
            } else {
                SafeParcelReader.aJg(header, parcel);
            }
        }
        SafeParcelReader.Ux(end, parcel);
        return new StringToIntConverter(intValue, entries);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringToIntConverter[i];
    }
}
