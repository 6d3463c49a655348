/*
 * Holds a user's rating state, parsed by Gson from the "ratings", "jump_link" and "rated" keys,
 * and carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one field order, rated, ratings, jumpLink, which differs from the
 * constructor's order, so the reader rearranges its arguments before building the object.
 */
package com.next.data.model.feedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserRatings(
    @SerializedName("ratings")
    val ratings: Int,
    @SerializedName("jump_link")
    val jumpLink: String,
    @SerializedName("rated")
    val rated: Boolean
) : Parcelable {

    override fun toString(): String {
        return "UserRatings(rated=$rated, ratings=$ratings, jumpLink=$jumpLink)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRatings) return false
        if (this.rated != other.rated) return false
        if (this.ratings != other.ratings) return false
        if (this.jumpLink != other.jumpLink) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from rated as 1 or 0 and folds in the other fields by 31; for rated=true
        // and ratings=5 it reaches 36, then becomes 31*36 plus the link's hash.
        var result = if (this.rated) 1 else 0
        result = 31 * result + this.ratings
        result = 31 * result + this.jumpLink.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this.rated) 1 else 0)
        parcel.writeInt(this.ratings)
        parcel.writeString(this.jumpLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRatings> = object : Parcelable.Creator<UserRatings> {
            override fun createFromParcel(parcel: Parcel): UserRatings {
                val rated = parcel.readInt() != 0
                val ratings = parcel.readInt()
                // A null string read back becomes an empty link, because jumpLink is non-null.
                val jumpLink = parcel.readString() ?: ""
                return UserRatings(ratings, jumpLink, rated)
            }

            override fun newArray(size: Int): Array<UserRatings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
