/*
 * Holds descriptive text for a race and a nullable best-odds flag. It parcels them as five
 * strings, with the flag encoded between the second and third string.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable

class RaceOverviewModel(
        val distance: String? = null,
        val placeTerms: String? = null,
        val bestOddsGuaranteed: Boolean? = false,
        val going: String? = null,
        val raceTitle: String? = null,
        val analystVerdict: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(distance)
        dest.writeString(placeTerms)

        // The nullable Boolean takes two ints: a presence flag, then the value. For example, false
        // writes 1 then 0, and null writes only 0.
        if (bestOddsGuaranteed == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            if (bestOddsGuaranteed) dest.writeInt(1) else dest.writeInt(0)
        }

        dest.writeString(going)
        dest.writeString(raceTitle)
        dest.writeString(analystVerdict)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RaceOverviewModel> {
            override fun createFromParcel(parcel: Parcel) = RaceOverviewModel(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<RaceOverviewModel?> = arrayOfNulls(size)
        }
    }
}
