/*
 * Holds the seven strings shown by the verification explanation and makes them Parcelable by hand.
 * It writes and reads them as strings in one fixed field order.
 */
package account.restrictions

import android.os.Parcel
import android.os.Parcelable

data class VerificationExplanationTranslations(
    val title: String,
    val explanation1: String,
    val explanation2: String,
    val explanation3: String,
    val explanation4: String,
    val link: String,
    val linkPlaceholder: String,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. The !! throws if any read
     * returns null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(explanation1)
        dest.writeString(explanation2)
        dest.writeString(explanation3)
        dest.writeString(explanation4)
        dest.writeString(link)
        dest.writeString(linkPlaceholder)
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery can find it. newArray
     * returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<VerificationExplanationTranslations> {
        override fun createFromParcel(parcel: Parcel): VerificationExplanationTranslations {
            return VerificationExplanationTranslations(parcel)
        }

        override fun newArray(size: Int): Array<VerificationExplanationTranslations?> {
            return arrayOfNulls(size)
        }
    }
}
