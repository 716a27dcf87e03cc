/*
 * Holds a country's id, optional description, ISO code and optional address mapping id, parcelled
 * in that order.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

data class CountryModel(var id: Int = 0, var description: String? = null, var isoCode: String = "", val addressMappingId: Long? = null) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryModel> = object : Parcelable.Creator<CountryModel> {
            // The arguments are read positionally in write order; the last one reads a flag, then
            // the long only when the flag is 1.
            override fun createFromParcel(source: Parcel): CountryModel =
                CountryModel(
                    source.readInt(),
                    source.readString(),
                    source.readString()!!,
                    if (source.readInt() == 0) null else source.readLong()
                )

            override fun newArray(size: Int): Array<CountryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(description)
        dest.writeString(isoCode)
        // For example, a null writes only 0, and 42 writes 1 then 42L.
        if (addressMappingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(addressMappingId)
        }
    }

    override fun toString(): String {
        // A null description shows as an empty string.
        return description ?: ""
    }
}
