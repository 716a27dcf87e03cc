/*
 * Extends BridaTorOutcomeModel with layout values for an LTO strip, the list of OutcomeLtoModel
 * entries and a flag for whether the user expanded it. The Parcel constructor and writeToParcel
 * append these six values after the parent's stream, in the same order.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel

class OutcomeWithLtosModel : BridaTorOutcomeModel, Parcelable {
    constructor() : super()

    /**
     * Kotlin runs the property initializers below after super(parcel) and before this body, so the
     * values read here are the ones that remain.
     */
    constructor(parcel: Parcel) : super(parcel) {
        ltoCenter = parcel.readInt()
        ltoPadding = parcel.readInt()
        ltoURI = parcel.readString()
        ltoPositionSelected = parcel.readInt()
        ltoOutcomes = parcel.createTypedArrayList(OutcomeLtoModel.CREATOR)
        expandedByUser = parcel.readByte() != 0.toByte()
    }

    var ltoURI: String? = ""
    var ltoCenter: Int = 0

    var ltoPadding: Int = 0
    var ltoPositionSelected: Int = 0
    /**
     * This can be null because createTypedArrayList returns null when writeTypedList was given a
     * null list.
     */
    var ltoOutcomes: List<OutcomeLtoModel>? = mutableListOf()
    var expandedByUser = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These six values must follow the parent's fields in the same order that the Parcel
     * constructor reads them, for example ltoCenter before ltoPadding.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeInt(ltoCenter)
        parcel.writeInt(ltoPadding)
        parcel.writeString(ltoURI)
        parcel.writeInt(ltoPositionSelected)
        // writeTypedList writes each element through its own writeToParcel, and the list is
        // rebuilt with OutcomeLtoModel.CREATOR.
        parcel.writeTypedList(ltoOutcomes)
        parcel.writeByte(if (expandedByUser) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OutcomeWithLtosModel> {
        override fun createFromParcel(parcel: Parcel): OutcomeWithLtosModel {
            return OutcomeWithLtosModel(parcel)
        }

        override fun newArray(size: Int): Array<OutcomeWithLtosModel?> {
            return arrayOfNulls(size)
        }
    }
}
