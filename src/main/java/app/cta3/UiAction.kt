/*
 * A sealed UI call-to-action family with one stateless singleton that is parcelled as a single
 * placeholder int.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction

sealed class UiAction : CallToAction() {
  object ParameterlessAction : UiAction(), Parcelable {
    @JvmField val CREATOR = object : Parcelable.Creator<ParameterlessAction> {
      override fun createFromParcel(source: Parcel): ParameterlessAction {
        // Reads and drops the int 1 that writeToParcel writes, so the parcel position stays
        // balanced.
        source.readInt()
        return ParameterlessAction
      }

      override fun newArray(size: Int): Array<ParameterlessAction?> =
          arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }
}
