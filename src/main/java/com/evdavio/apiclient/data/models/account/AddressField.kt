/*
 * Describes one address input field: its key, whether it is mandatory, and optional minimum and
 * maximum lengths. Jackson reads it from JSON and ignores unknown keys. It is also Parcelable, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressField(
    @JsonProperty("key")
    val key: String,

    @JsonProperty("mandatory")
    val mandatory: Boolean,

    @JsonProperty("minLength")
    val minLength: Int?,

    @JsonProperty("maxLength")
    val maxLength: Int?
) : Parcelable {

    /**
     * key uses !! because writeToParcel writes the non-null key. mandatory comes back from a 0/1
     * int. Each length reads a presence int before its value, so null maxLength is a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeInt(if (mandatory) 1 else 0)

        minLength?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)

        maxLength?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressField> {
            override fun createFromParcel(parcel: Parcel): AddressField {
                return AddressField(parcel)
            }

            override fun newArray(size: Int): Array<AddressField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
