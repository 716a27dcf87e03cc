package com.evdavio.apiclient.data.models.sports.calrinex.result

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel

class OutcomeCalrinexModel : BridaTorOutcomeModel, Parcelable {

    var calrinex: CalrinexTitlesModel? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The parent's fields were read by super(parcel) first. writeParcelable(null) reads back
        // as null. The class loader is what lets the stored CalrinexTitlesModel be found and
        // rebuilt.
        calrinex = parcel.readParcelable(CalrinexTitlesModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // calrinex goes after the parent's fields, so any reader of this parcel must consume
        // those fields first.
        parcel.writeParcelable(calrinex, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutcomeCalrinexModel> {
        override fun createFromParcel(parcel: Parcel): OutcomeCalrinexModel {
            return OutcomeCalrinexModel(parcel)
        }

        override fun newArray(size: Int): Array<OutcomeCalrinexModel?> {
            return arrayOfNulls(size)
        }
    }
}
