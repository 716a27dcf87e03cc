/*
 * Moves the offer details arguments through an Android Parcel by hand. writeToParcel writes the
 * slug, the id and a flag, and the CREATOR field reads them back in the same order.
 */
package app.offers.state

import android.os.Parcel
import android.os.Parcelable

data class OfferDetailsArguments(
    val offerSlug: String,
    val offerId: String,
    val isWelcomeOffer: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerSlug)
        dest.writeString(offerId)
        // The Boolean is stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isWelcomeOffer) 1 else 0)
    }

    class ArgumentsCreator : Parcelable.Creator<OfferDetailsArguments> {
        override fun createFromParcel(source: Parcel): OfferDetailsArguments =
            OfferDetailsArguments(source.readString()!!, source.readString()!!, source.readInt() != 0)

        override fun newArray(size: Int): Array<OfferDetailsArguments?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetailsArguments> = ArgumentsCreator()
    }
}
