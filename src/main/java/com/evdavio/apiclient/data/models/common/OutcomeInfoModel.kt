/*
 * Carries the sport and event titles of an outcome and parcels them as two strings, written and
 * read in the same order.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcel
import android.os.Parcelable

class OutcomeInfoModel(var sportTitle: String? = null, var eventTitle: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sportTitle)
        dest.writeString(eventTitle)
    }

    /**
     * The reads follow the write order, sportTitle then eventTitle, and a null string comes back
     * as null.
     */
    class Creator : Parcelable.Creator<OutcomeInfoModel> {
        override fun createFromParcel(parcel: Parcel): OutcomeInfoModel {
            return OutcomeInfoModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OutcomeInfoModel?> {
            return arrayOfNulls<OutcomeInfoModel>(size)
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutcomeInfoModel> = Creator()
    }

}
