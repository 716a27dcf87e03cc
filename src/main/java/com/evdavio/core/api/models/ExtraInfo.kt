/*
 * Holds an optional localized description, a title, an error message and a display message, mapped
 * from JSON keys, and parcels all four as nullable strings in a fixed order.
 */
package com.evdavio.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ExtraInfo @JsonCreator constructor(@JsonProperty("NSLocalizedDescription") val nsLocalizedDescription: String? = null,
    @JsonProperty("NSLocalizedTitle") val nsLocalizedTitle: String? = null,
    @JsonProperty("errorMessage") val errorMessage: String? = null,
    @JsonProperty("displayMessage") val displayMessage: String? = null)
  : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Nullable strings are written directly, so a missing value survives the round trip as null
   * rather than failing.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(nsLocalizedDescription)
    dest.writeString(nsLocalizedTitle)
    dest.writeString(errorMessage)
    dest.writeString(displayMessage)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ExtraInfo> = object : Parcelable.Creator<ExtraInfo> {
      // Reads the fields in the same order writeToParcel writes them, and reordering either side
      // would scramble the values.
      override fun createFromParcel(source: Parcel): ExtraInfo = ExtraInfo(
        nsLocalizedDescription = source.readString(),
        nsLocalizedTitle = source.readString(),
        errorMessage = source.readString(),
        displayMessage = source.readString()
      )

      override fun newArray(size: Int): Array<ExtraInfo?> = arrayOfNulls(size)
    }
  }
}
