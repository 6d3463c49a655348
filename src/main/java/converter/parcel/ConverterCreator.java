/*
 * Rebuilds a zaa from its SafeParcel form. validateObjectHeader gives the end position, and field
 * headers are read one by one until the parcel reaches it. Field 1 supplies the int and field 2 a
 * nested StringToIntConverter; a missing field leaves 0 or null.
 */
package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StringToIntConverter stringToIntConverter = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, so a header of
            // 0x00080002 gives id 2.
            int fieldId = (char) header;
            if (fieldId == 1) {
                intValue = SafeParcelReader.akX(header, parcel);
            } else if (fieldId == 2) {
                stringToIntConverter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
            } else {
                SafeParcelReader.aJg(header, parcel);
            }
        }
        SafeParcelReader.Ux(end, parcel);
        return new zaa(intValue, stringToIntConverter);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
