/*
 * Describes an API call's outcome with a success flag, a code, optional extra info and a message.
 * It parcels these with a presence marker before the extra info, and picks one error message for
 * display.
 */
package com.evdavio.core.api.models

import android.os.Parcel
import android.os.Parcelable

open class StatusModel constructor(var isSuccess: Boolean = false,
    var errorCode: Int = 0,
    var extraInfo: ExtraInfo? = null,
    var errorMessage: String = "")
  : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Prefers a non-empty localized description from extraInfo, then a non-empty errorMessage, and
   * otherwise returns an empty string. For example, an empty description with errorMessage
   * "timeout" yields "timeout".
   */
  val extractedStatusErrorMessage: String
    get() {
      var internalErrorMessage: String? = extraInfo?.nsLocalizedDescription?.takeIf(String::isNotEmpty)
      if (internalErrorMessage == null) {
        internalErrorMessage = errorMessage.takeIf(String::isNotEmpty)
      }
      return internalErrorMessage ?: ""
    }

  override fun toString(): String {
    return "StatusModel{" +
        "success='" + isSuccess + '\'' +
        ", errorCode='" + errorCode + '\'' +
        ", extraInfo=" + extraInfo +
        ", errorMessage='" + errorMessage + '\'' +
        '}'
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isSuccess) 1 else 0)
    dest.writeInt(errorCode)
    // A 0 or 1 marker comes before extraInfo so the reader knows whether its four strings follow.
    if (extraInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      extraInfo!!.writeToParcel(dest, flags)
    }

    dest.writeString(errorMessage)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<StatusModel> = object : Parcelable.Creator<StatusModel> {
      override fun createFromParcel(source: Parcel): StatusModel = StatusModel(
        isSuccess = source.readInt() != 0,
        errorCode = source.readInt(),
        extraInfo = if (0 == source.readInt()) null else com.evdavio.core.api.models.ExtraInfo.CREATOR.createFromParcel(source),
        errorMessage = source.readString()!!
      )

      override fun newArray(size: Int): Array<StatusModel?> = arrayOfNulls(size)
    }
  }
}
