/*
 * Carries a country's code, name and dial code through an Android Parcel, and can be built from a
 * Country; the creator reads the fields back in the same order writeToParcel writes them.
 */
package com.evdavio.core.view.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.lamudi.phonefield.Country

data class CountryParcel(
        val code: String,
        val name: String,
        val dialCode: Int) : Parcelable {
    /**
     * The write order (code, name, dialCode) must match the read order in createFromParcel, since
     * a Parcel holds values by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt(dialCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CountryParcelCreator : Parcelable.Creator<CountryParcel> {
        override fun createFromParcel(parcel: Parcel): CountryParcel {
            // The `!!` makes restoring throw if either string was written as null.
            return CountryParcel(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<CountryParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryParcel> = CountryParcelCreator()

        fun fromCountry(country: Country): CountryParcel {
            return CountryParcel(country.code, country.name, country.dialCode)
        }
    }
}
