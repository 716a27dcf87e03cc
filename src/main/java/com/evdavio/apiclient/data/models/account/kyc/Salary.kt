/*
 * Holds a salary range read from JSON by Jackson and passed between Android components as a
 * Parcelable. Both bounds are optional.
 */
package com.evdavio.apiclient.data.models.account.kyc

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Salary(
    @JsonProperty("id")
    val id: Int,

    @JsonProperty("startingSalary")
    val startingSalary: Double?,

    @JsonProperty("endingSalary")
    val endingSalary: Double?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them: id, then, for each bound, an int flag
     * where 0 means null, followed by the double only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Writes 1 plus the value, or a lone 0, so the reader knows whether a double follows. For
        // example, a null endingSalary adds only the int 0.
        if (startingSalary != null) {
            parcel.writeInt(1)
            parcel.writeDouble(startingSalary)
        } else {
            parcel.writeInt(0)
        }
        if (endingSalary != null) {
            parcel.writeInt(1)
            parcel.writeDouble(endingSalary)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Salary> = object : Parcelable.Creator<Salary> {
            override fun createFromParcel(parcel: Parcel) = Salary(parcel)
            override fun newArray(size: Int): Array<Salary?> = arrayOfNulls(size)
        }
    }
}
