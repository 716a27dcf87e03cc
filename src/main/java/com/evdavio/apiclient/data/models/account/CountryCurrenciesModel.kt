/*
 * Holds a country string with a required first currency id and an optional second one, parcelled
 * in field order.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

data class CountryCurrenciesModel(
    val country: String = "",
    val firstCurrency: Int = 0,
    val secondCurrency: Int? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCurrenciesModel> = object : Parcelable.Creator<CountryCurrenciesModel> {
            override fun createFromParcel(source: Parcel): CountryCurrenciesModel {
                return CountryCurrenciesModel(
                    country = source.readString()!!,
                    firstCurrency = source.readInt(),
                    secondCurrency = if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<CountryCurrenciesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeInt(firstCurrency)
        // The flag tells a null apart from any real Int, including 0.
        if (secondCurrency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(secondCurrency)
        }
    }
    override fun describeContents() = 0
}
