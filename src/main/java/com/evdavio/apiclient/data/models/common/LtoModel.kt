/*
 * Pairs an integer value with optional text, writing both to a Parcel by hand and reading them
 * back through CREATOR.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcel
import android.os.Parcelable

class LtoModel(var value: Int = 0,
               var text: String? = ""
) : Parcelable {

    /**
     * Fields go out as value then text, and createFromParcel must read them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LtoModel> = object : Parcelable.Creator<LtoModel> {
            override fun createFromParcel(parcel: Parcel): LtoModel {
                // readString may return null, which the nullable text property accepts.
                return LtoModel(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LtoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
