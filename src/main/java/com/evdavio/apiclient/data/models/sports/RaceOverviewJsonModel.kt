/*
 * Wraps a RaceOverviewDataModel as a response model. Parceling writes and reads only the wrapped
 * data, with nothing of its own before or after it.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.core.api.models.ResponseStatusModel

data class RaceOverviewJsonModel(
        val data: RaceOverviewDataModel = RaceOverviewDataModel()
) : ResponseStatusModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads exactly the data fields, so anything else written here would
        // shift what it reads.
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RaceOverviewJsonModel> {
            override fun createFromParcel(parcel: Parcel) = RaceOverviewJsonModel(
                    RaceOverviewDataModel.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<RaceOverviewJsonModel?> = arrayOfNulls(size)
        }
    }
}
