package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.callbacks9.SyreVikParams
import app.parcel2.CallToAction

sealed class SyreVikAction : CallToAction() {
  data class NavigateToSyreVik(val params: SyreVikParams) : SyreVikAction(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This writes no data of its own, so the layout is exactly SyreVikParams'. Reading must
     * delegate to SyreVikParams.CREATOR at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      this.params.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<NavigateToSyreVik> {
        override fun createFromParcel(source: Parcel): NavigateToSyreVik =
            NavigateToSyreVik(SyreVikParams.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<NavigateToSyreVik?> = arrayOfNulls(size)
      }
    }
  }
}
