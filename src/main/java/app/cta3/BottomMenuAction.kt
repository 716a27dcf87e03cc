/*
 * Sealed call-to-action types for a bottom menu: two stateless singletons and a toggle that
 * carries a show flag, each with a Creator that reads back exactly what its writeToParcel wrote.
 * The singletons write a placeholder int 1, and their creators read it before returning the single
 * instance, so later reads from the same parcel stay aligned.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction

sealed class BottomMenuAction : CallToAction() {
  object ParameterlessBottomMenuAction : BottomMenuAction(), Parcelable {
    @JvmField val CREATOR = object : Parcelable.Creator<ParameterlessBottomMenuAction> {
      override fun createFromParcel(source: Parcel): ParameterlessBottomMenuAction {
        source.readInt()
        return ParameterlessBottomMenuAction
      }

      override fun newArray(size: Int): Array<ParameterlessBottomMenuAction?> =
          arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  data class ToggleBottomMenu(val show: Boolean) : BottomMenuAction(), Parcelable  {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The flag is written as 1 for true and 0 for false; the creator below treats any nonzero
      // int as true, so 1 restores show = true.
      dest.writeInt(if (show) 1 else 0)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<ToggleBottomMenu> {
        override fun createFromParcel(source: Parcel): ToggleBottomMenu =
            ToggleBottomMenu(source.readInt() != 0)

        override fun newArray(size: Int): Array<ToggleBottomMenu?> = arrayOfNulls(size)
      }
    }
  }

  object CloseBottomMenu : BottomMenuAction(), Parcelable {
    @JvmField val CREATOR = object : Parcelable.Creator<CloseBottomMenu> {
      override fun createFromParcel(source: Parcel): CloseBottomMenu {
        // Reads the placeholder so the parcel position ends where writeToParcel left it.
        source.readInt()
        return CloseBottomMenu
      }

      override fun newArray(size: Int): Array<CloseBottomMenu?> =
          arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }
}
