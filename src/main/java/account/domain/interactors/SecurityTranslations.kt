/*
 * Bundles the security screen's text strings and an optional list of AccountTranslation entries
 * into a Parcelable value. Every string defaults to empty, so a partly filled instance is valid.
 * writeToParcel writes the thirty strings in declaration order, followed by the translation list.
 * The Parcel constructor, reached through CREATOR, reads them back in the same order. Both sides
 * must stay aligned field by field, or values land in the wrong properties.
 */
package account.domain.interactors

import account.details.AccountTranslation
import account.details.findTextByKeyCode
import android.os.Parcel
import android.os.Parcelable

data class SecurityTranslations(
    val accountRequiresAttention: String = "",
    val accountStatusCardTitle: String = "",
    val restrictionMessage:String = "",
    val statusPending: String = "",
    val statusComplete: String = "",
    val fullyVerifiedTitle: String = "",
    val fullyVerifiedMessage: String = "",
    val hasRestrictionsTitle: String = "",
    val hasRestrictionsMessage:String = "",
    val noRestrictions:String = "",
    val contactUsTitle:String = "",
    val requestCallbackTitle:String = "",
    val requestCallbackDescription:String = "",
    val requestCallbackMessage:String = "",
    val explanatoryTextTitle: String = "",
    val explanatoryText1: String = "",
    val explanatoryText2: String = "",
    val explanatoryText3: String = "",
    val explanatoryText4: String = "",
    val explanatoryLink:String = "",
    val requestCallbackFullName:String = "",
    val requestCallbackTime:String = "",
    val requestCallbackDetailsOfQuery:String = "",
    val requestCallbackMobileNumber:String = "",
    val requestCallbackEmailUsername:String = "",
    val kycRestrictionsWithdraw: String = "",
    val kycRestrictionsDeposit: String = "",
    val kycRestrictionsPlaceSportsBets: String = "",
    val kycRestrictionsCashOut: String = "",
    val kycRestrictionsPlayCasino: String = "",
    val translations: List<AccountTranslation>? = null
) : Parcelable {

    /**
     * Returns null when the list itself is null; otherwise returns whatever findTextByKeyCode
     * yields for the key.
     */
    fun findTranslation(key: String): String? =
        translations?.let { findTextByKeyCode(translations, key) }

    /**
     * The thirty reads must mirror the write order in writeToParcel. Each read uses !!, which is
     * safe for parcels written by this class because every string property is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        readTranslations(parcel)
    )

    /**
     * This order is the format the Parcel constructor reads back. A new property must be added at
     * the same position on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountRequiresAttention)
        dest.writeString(accountStatusCardTitle)
        dest.writeString(restrictionMessage)
        dest.writeString(statusPending)
        dest.writeString(statusComplete)
        dest.writeString(fullyVerifiedTitle)
        dest.writeString(fullyVerifiedMessage)
        dest.writeString(hasRestrictionsTitle)
        dest.writeString(hasRestrictionsMessage)
        dest.writeString(noRestrictions)
        dest.writeString(contactUsTitle)
        dest.writeString(requestCallbackTitle)
        dest.writeString(requestCallbackDescription)
        dest.writeString(requestCallbackMessage)
        dest.writeString(explanatoryTextTitle)
        dest.writeString(explanatoryText1)
        dest.writeString(explanatoryText2)
        dest.writeString(explanatoryText3)
        dest.writeString(explanatoryText4)
        dest.writeString(explanatoryLink)
        dest.writeString(requestCallbackFullName)
        dest.writeString(requestCallbackTime)
        dest.writeString(requestCallbackDetailsOfQuery)
        dest.writeString(requestCallbackMobileNumber)
        dest.writeString(requestCallbackEmailUsername)
        dest.writeString(kycRestrictionsWithdraw)
        dest.writeString(kycRestrictionsDeposit)
        dest.writeString(kycRestrictionsPlaceSportsBets)
        dest.writeString(kycRestrictionsCashOut)
        dest.writeString(kycRestrictionsPlayCasino)
        // 0 marks a missing list; otherwise 1, the size and then each item
        val list = translations
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                // Each item writes itself with the same flags, and readTranslations reads it back
                // through AccountTranslation.CREATOR.
                item.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<SecurityTranslations> {
        override fun createFromParcel(parcel: Parcel): SecurityTranslations {
            return SecurityTranslations(parcel)
        }

        override fun newArray(size: Int): Array<SecurityTranslations?> {
            // The slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }

        /**
         * Reads the layout written at the end of writeToParcel, where a leading 0 yields null. Any
         * other value is followed by a size and that many items. For example, flag 1 with size 2
         * reads two entries. Flag 1 with size 0 gives an empty list, which findTranslation treats
         * differently from null.
         */
        private fun readTranslations(parcel: Parcel): List<AccountTranslation>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // Presized to the stored count. A negative count from a malformed parcel makes
            // ArrayList throw IllegalArgumentException before the loop starts.
            val list = ArrayList<AccountTranslation>(size)
            var index = 0
            while (index != size) {
                list.add(AccountTranslation.CREATOR.createFromParcel(parcel))
                index++
            }
            return list
        }
    }
}
