/*
 * Holds a warning message with its transaction type and payment solution id, read from JSON with
 * unknown keys ignored, and sent between Android components as a Parcelable whose write and read
 * orders match.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class WarningModel(
  @param:JsonProperty("message") val message: String = "",
  @param:JsonProperty("transaction_type") val transactionType: String = "",
  @param:JsonProperty("payment_solution_id") val paymentSolutionId: Int = -1,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(message)
    out.writeString(transactionType)
    out.writeInt(paymentSolutionId)
  }

  class Creator : Parcelable.Creator<WarningModel> {
    /**
     * Reads the fields in the order writeToParcel wrote them; the non-null asserts hold because
     * both strings are non-null Kotlin properties.
     */
    override fun createFromParcel(parcel: Parcel): WarningModel =
      WarningModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

    override fun newArray(size: Int): Array<WarningModel?> = kotlin.arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WarningModel> = Creator()
  }
}
