/*
 * Rebuilds VisionImageMetadataParcel objects from a Parcel in the safe-parcel format. The object
 * header gives the position where the object ends. Tagged fields are then read until that position
 * into five locals that start at zero, so any missing field stays zero. The parcel must end
 * exactly there before the object is built.
 */
package app.vision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final  class VisionImageMetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field5 = 0;
        int field3 = 0;
        int field2 = 0;
        int field1 = 0;
        long field4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int, which hold the field id.
            // The full int is passed on so the reader can find that field's size.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                // Unknown field ids are passed to skipUnknownField instead of failing the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VisionImageMetadataParcel(field1, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisionImageMetadataParcel[size];
    }
}
