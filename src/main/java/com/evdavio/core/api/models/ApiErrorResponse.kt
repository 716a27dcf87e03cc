/*
 * Bundles a list of error descriptions with a numeric code and a message. It parcels them as a
 * count, then each description's fields, then the code and the message. The reader mirrors this
 * exact order, so both sides must change together.
 */
package com.evdavio.core.api.models

import android.os.Parcel
import android.os.Parcelable

class ApiErrorResponse constructor(val errors: List<ApiErrorDescription> = emptyList(),
    val code: Int = 400,
    val message: String = "") : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Size first, then each element written inline without a null marker
    dest.writeInt(errors.size)
    for (error in errors) {
      error.writeToParcel(dest, flags)
    }
    dest.writeInt(code)
    dest.writeString(message)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ApiErrorResponse> = object : Parcelable.Creator<ApiErrorResponse> {
      override fun createFromParcel(source: Parcel): ApiErrorResponse {
        val size = source.readInt()
        // The list is pre-sized to the count that was read, and a count of zero yields an empty
        // list.
        val errors = ArrayList<ApiErrorDescription>(size)
        repeat(size) {
          errors.add(ApiErrorDescription.CREATOR.createFromParcel(source))
        }
        // Kotlin evaluates the arguments in the order written, so the code and message are read
        // after all descriptions, which matches the write order.
        return ApiErrorResponse(
          errors = errors,
          code = source.readInt(),
          message = source.readString()!!
        )
      }

      override fun newArray(size: Int): Array<ApiErrorResponse?> = arrayOfNulls(size)
    }
  }
}
