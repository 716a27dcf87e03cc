/*
 * Extends the base outcome with an optional LtoModel and appends that value to the base parcel
 * stream.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize
open class OutcomeLtoModel : OutcomeBaseModel(), Parcelable {

    var lto: LtoModel? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * lto goes after all of the base fields, so any reader must consume the base stream before it
     * reads this value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(lto, flags)
    }

    /**
     * Naming the companion object CREATOR produces the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<OutcomeLtoModel> {
        override fun createFromParcel(parcel: Parcel): OutcomeLtoModel {
            return OutcomeLtoModel()
        }

        override fun newArray(size: Int): Array<OutcomeLtoModel?> {
            return arrayOfNulls(size)
        }
    }
}
