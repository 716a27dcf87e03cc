/*
 * Describes a suggested outcome with its event text, market text and start time, and bases its
 * identity only on the inherited id. It writes its three own fields to a Parcel in constructor
 * order, and CREATOR rebuilds the object from them in the same order.
 */
package com.evdavio.apiclient.data.models.worldcup

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.Date

@JsonDeserialize
class SuggestedOutcomeModel(
    override var eventDescription: String = "",
    val eventStartTime: Date = Date(),
    val marketDescription: String = ""
) : OutcomeBaseModel() {

    /**
     * Only id is compared, so two outcomes with the same id but different descriptions are equal.
     */
    override fun equals(other: Any?) = other is SuggestedOutcomeModel && other.id == id

    /**
     * Uses the hash of id, matching equals.
     */
    override fun hashCode() = id.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventDescription)
        dest.writeSerializable(eventStartTime)
        dest.writeString(marketDescription)
    }

    companion object CREATOR : Parcelable.Creator<SuggestedOutcomeModel> {
        override fun createFromParcel(parcel: Parcel) = SuggestedOutcomeModel(
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SuggestedOutcomeModel>(size)
    }
}
