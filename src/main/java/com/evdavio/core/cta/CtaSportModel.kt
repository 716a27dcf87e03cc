/*
 * Stores a sportId and an Int tabIndex, populated from JSON or unparcelled through CREATOR.
 * writeToParcel appends both after the base CtaModel fields, and the private constructor reads
 * them in the same order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaSportModel : CtaModel, Parcelable {

    @JsonProperty("sportId")
    var sportId: Long = 0

    @JsonProperty("tabIndex")
    var tabIndex: Int = 0

    /**
     * The type string passed to CtaModel is the enum constant's name rather than a literal.
     */
    constructor() : super(ETargetType.SPORT.name)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(sportId)
        // tabIndex is written as an Int, so it has to be read with readInt; reading a Long here
        // would shift every later value.
        dest.writeInt(tabIndex)
    }

    private constructor(parcel: Parcel) : super(parcel) {
        sportId = parcel.readLong()
        tabIndex = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaSportModel> = object : Parcelable.Creator<CtaSportModel> {
            override fun createFromParcel(parcel: Parcel): CtaSportModel {
                return CtaSportModel(parcel)
            }

            override fun newArray(size: Int): Array<CtaSportModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
