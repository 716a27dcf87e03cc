/*
 * Bundles a sport image reference with a list of outcomes so it can be passed between Android
 * components as a Parcelable, while JSON decoding goes through the custom deserializer named in
 * the annotation. writeToParcel and CREATOR.createFromParcel must agree on field order: the image
 * string first, then the outcome count, then each outcome written with its class name.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.util.helpers.deserializers.PayloadUpsellComponentDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = PayloadUpsellComponentDeserializer::class)
class PayloadUpsellComponentModel(
        val sportImg: String = "",
        val outcomes: List<OutcomeBaseModel> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sportImg)
        // The count prefix tells createFromParcel how many parcelables to read back; for example,
        // three outcomes write 3 followed by three entries.
        dest.writeInt(outcomes.size)
        for (outcome in outcomes) {
            dest.writeParcelable(outcome, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayloadUpsellComponentModel> {
            override fun createFromParcel(parcel: Parcel): PayloadUpsellComponentModel {
                // sportImg is a non-null String, so writeToParcel never stores null in this slot
                // and the assertion holds for parcels it produced.
                val sportImg = parcel.readString()!!
                val size = parcel.readInt()
                val outcomes = ArrayList<OutcomeBaseModel?>(size)
                for (i in 0 until size) {
                    // The class loader lets readParcelable resolve the concrete outcome class that
                    // writeParcelable recorded.
                    outcomes.add(parcel.readParcelable(PayloadUpsellComponentModel::class.java.classLoader))
                }
                // entries are passed on exactly as they were read from the parcel
                @Suppress("UNCHECKED_CAST")
                return PayloadUpsellComponentModel(sportImg, outcomes as List<OutcomeBaseModel>)
            }

            override fun newArray(size: Int): Array<PayloadUpsellComponentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
