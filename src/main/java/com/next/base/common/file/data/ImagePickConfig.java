/*
 * Image pick limits: the list of allowed ImageTypes and a maximum size. It is parcelable, and its
 * default allows JPEG, PNG and WEBP up to 10 MiB.
 */
package com.next.base.common.file.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class ImagePickConfig implements Parcelable {
    public static final Parcelable.Creator<ImagePickConfig> CREATOR = new Creator();
    private final List<ImageType> available;
    private final long maxSize;

    public static class Creator implements Parcelable.Creator<ImagePickConfig> {
        @Override
        public ImagePickConfig createFromParcel(Parcel parcel) {
            // Reads the count, then that many constant names, then maxSize, which is the layout
            // writeToParcel produces.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(ImageType.valueOf(parcel.readString()));
            }
            return new ImagePickConfig(arrayList, parcel.readLong());
        }

        @Override
        public ImagePickConfig[] newArray(int i) {
            return new ImagePickConfig[i];
        }
    }

    public long getMaxSize() {
        return this.maxSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // For example, [JPEG, PNG] with the default limit is written as 2, "JPEG", "PNG", then
        // 10485760.
        List<ImageType> list = this.available;
        parcel.writeInt(list.size());
        Iterator<ImageType> it = list.iterator();
        while (it.hasNext()) {
            parcel.writeString(it.next().name());
        }
        parcel.writeLong(this.maxSize);
    }


    public ImagePickConfig(List<? extends ImageType> list, long maxSize) {
        // The list is stored as given without a copy, so later changes made through the caller's
        // reference show here.
        this.available = (List<ImageType>) list;
        this.maxSize = maxSize;
    }

    // The argument is ignored: always the default types and a 10 MiB limit.
    public ImagePickConfig(int i) {
        // 10 * 1024 * 1024 = 10485760 bytes; the arithmetic becomes long once it multiplies by
        // 1024L.
        this(ArraysKt.toList(ImageType.defaultTypes), 10 * 1024L * 1024L);
    }

    public ImagePickConfig() {
        this(0);
    }
}
