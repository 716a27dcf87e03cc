/*
 * Holds translated cashier section titles and progress messages, parcelled as two nullable strings
 * followed by a string list that createFromParcel reads in the same order.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable

data class CashierTranslations(
    val recommendedMethodsTitle: String?,
    val otherMethodsTitle: String?,
    val progressMessages: ArrayList<String?>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recommendedMethodsTitle)
        dest.writeString(otherMethodsTitle)
        dest.writeStringList(progressMessages)
    }

    companion object CREATOR : Parcelable.Creator<CashierTranslations> {
        override fun createFromParcel(parcel: Parcel): CashierTranslations {
            // createStringArrayList rebuilds the list written by writeStringList, null entries
            // included, and the assertion relies on the list itself never being written as null.
            return CashierTranslations(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CashierTranslations?> {
            return arrayOfNulls(size)
        }
    }
}
