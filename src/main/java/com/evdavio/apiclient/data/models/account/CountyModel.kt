/*
 * Holds a county's id and optional description, parcelled as an Int and then a string.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

data class CountyModel(var id: Int = 0, var description: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountyModel> = object : Parcelable.Creator<CountyModel> {
            override fun createFromParcel(source: Parcel): CountyModel = CountyModel(source.readInt(), source.readString())

            override fun newArray(size: Int): Array<CountyModel?> {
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
    }

    /**
     * Concatenation turns a null description into the text "null", while CountryModel gives an
     * empty string.
     */
    override fun toString(): String {
        return "" + description
    }
}
