package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

/**
 * API response model for a country/nationality
 */
data class NationalityApiModel(
    val id: Int = 0,
    val description: String = "",
    val isoCode: String = ""
) : Parcelable {

    /**
     * The contents describe by the object.
     * @return int
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write to Parcel
     * @param dest Parcel
     * @param flags Int
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: id, description, isoCode.
        dest.writeInt(id)
        dest.writeString(description)
        dest.writeString(isoCode)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NationalityApiModel> = Creator()
    }

    class Creator : Parcelable.Creator<NationalityApiModel> {
        /**
         * Create from parcel NationalityApiModel
         * @param source Parcel
         * @return NationalityApiModel
         */
        override fun createFromParcel(source: Parcel): NationalityApiModel {
            // The !! throws on a null string; writeToParcel never writes one because both fields
            // are non-nullable.
            return NationalityApiModel(
                source.readInt(),
                source.readString()!!,
                source.readString()!!)
        }

        /**
         * Create array of NationalityApiModel
         * @param size Int
         * @return Array<NationalityApiModel?>
         */
        override fun newArray(size: Int): Array<NationalityApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
