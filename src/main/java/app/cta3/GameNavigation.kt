/*
 * A game navigation call to action whose one variant carries a game id through a Parcel as a
 * single string.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction

sealed class GameNavigation : CallToAction() {

    data class NavigateToRenmerel(val renmerelGameId: String) : GameNavigation() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(renmerelGameId)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<NavigateToRenmerel> = object : Parcelable.Creator<NavigateToRenmerel> {
                // The id is non-null, so a null string at this position of the parcel throws at
                // the !!.
                override fun createFromParcel(parcel: Parcel) = NavigateToRenmerel(parcel.readString()!!)
                override fun newArray(size: Int): Array<out NavigateToRenmerel?> = arrayOfNulls(size)
            }
        }
    }
}
