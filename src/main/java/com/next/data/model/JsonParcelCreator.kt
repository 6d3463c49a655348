package com.next.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** Parcels a model as its Gson JSON (the kotlin-parcelize plugin is not in this build): write with [write], read with this creator. */
class JsonParcelCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = GSON.fromJson(parcel.readString(), type)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>

    companion object {
        private val GSON = Gson()

        fun write(parcel: Parcel, value: Any) = parcel.writeString(GSON.toJson(value))
    }
}
