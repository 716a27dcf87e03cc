/*
 * A sealed call-to-action family with one stateless singleton that crosses a Parcel as a single
 * int marker.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AccountRequiredCta
import app.parcel2.CallToAction

sealed class ActionBase : CallToAction() {
  object ParameterlessMenuAction : ActionBase(), AccountRequiredCta, Parcelable {
    @JvmField val CREATOR = object : Parcelable.Creator<ParameterlessMenuAction> {
      override fun createFromParcel(source: Parcel): ParameterlessMenuAction {
        // The marker from writeToParcel is read and thrown away so the parcel position moves past
        // it, and the one existing instance is returned.
        source.readInt()
        return ParameterlessMenuAction
      }

      override fun newArray(size: Int): Array<ParameterlessMenuAction?> =
          arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }
}
