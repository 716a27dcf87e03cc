/*
 * Carries an optional filter string to the offer list through a Parcel, and CREATOR rebuilds it on
 * the receiving side.
 */
package app.offers.state

import android.os.Parcel
import android.os.Parcelable

data class OfferListArguments(val filter: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns null for it, so a missing filter
        // survives the round trip.
        dest.writeString(filter)
    }

    class ArgumentsCreator : Parcelable.Creator<OfferListArguments> {
        override fun createFromParcel(source: Parcel): OfferListArguments {
            return OfferListArguments(source.readString())
        }

        override fun newArray(size: Int): Array<OfferListArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferListArguments> = ArgumentsCreator()
    }
}
