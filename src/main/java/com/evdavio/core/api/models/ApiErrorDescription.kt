/*
 * Carries one API error's domain, reason and message, and writes them into an Android Parcel as
 * three strings in a fixed order that the CREATOR reads back in the same order.
 */
package com.evdavio.core.api.models

import android.os.Parcel
import android.os.Parcelable

class ApiErrorDescription(val domain: String, val reason: String, val message: String) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(domain)
    dest.writeString(reason)
    dest.writeString(message)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ApiErrorDescription> = object : Parcelable.Creator<ApiErrorDescription> {
      // Each read asserts non-null, so a parcel holding a null string in any of these slots throws
      // here.
      override fun createFromParcel(source: Parcel): ApiErrorDescription = ApiErrorDescription(
        domain = source.readString()!!,
        reason = source.readString()!!,
        message = source.readString()!!
      )

      override fun newArray(size: Int): Array<ApiErrorDescription?> = arrayOfNulls(size)
    }
  }
}
