/*
 * Pairs an ok flag with an error response and defaults to ok with an empty error whose code is
 * 400. It parcels the flag as an int, followed by the error's own fields.
 */
package com.evdavio.core.api.models

import android.os.Parcel
import android.os.Parcelable

open class ResponseStatusModel constructor(val ok: Boolean = true, val error: com.evdavio.core.api.models.ApiErrorResponse = com.evdavio.core.api.models.ApiErrorResponse()) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The boolean goes out as 1 or 0, and reading treats any nonzero value as true.
    dest.writeInt(if (ok) 1 else 0)
    error.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ResponseStatusModel> = object : Parcelable.Creator<ResponseStatusModel> {
      override fun createFromParcel(source: Parcel): ResponseStatusModel = ResponseStatusModel(
        ok = source.readInt() != 0,
        error = com.evdavio.core.api.models.ApiErrorResponse.CREATOR.createFromParcel(source)
      )

      override fun newArray(size: Int): Array<ResponseStatusModel?> = arrayOfNulls(size)
    }
  }
}
