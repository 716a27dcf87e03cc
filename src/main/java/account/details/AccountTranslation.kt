/*
 * Carries one translated text and slug under a key code, and makes it Parcelable so it can pass
 * between Android components. writeToParcel and CREATOR must keep the same field order: keyCode,
 * text, slug.
 */
package account.details

import android.os.Parcel
import android.os.Parcelable

data class AccountTranslation(
    val keyCode: String,
    val text: String?,
    val slug: String?
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyCode)
        dest.writeString(text)
        dest.writeString(slug)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTranslation> = object : Parcelable.Creator<AccountTranslation> {
            override fun createFromParcel(parcel: Parcel): AccountTranslation {
                return AccountTranslation(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AccountTranslation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
