/*
 * Defines the offers call-to-action variants as a sealed hierarchy under CallToAction, each
 * carrying what is needed to open an offers screen and able to travel through an Android Parcel.
 * Each variant pairs a writeToParcel method with a CREATOR whose createFromParcel reads the same
 * fields in the same order, so the two must always be changed together. The singleton list target
 * writes only a marker int, while the other variants write their string, long and boolean fields
 * in declaration order.
 */
package com.evdavio.core.navigation.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AccountRequiredCta
import app.parcel2.CallToAction

/**
 * Closed set of offers destinations, so a when over OffersCta can cover every subtype without an
 * else branch.
 */
sealed class OffersCta : CallToAction() {

    /**
     * Singleton destination with no payload; unparcelling it returns this same object rather than
     * a new instance.
     */
    object NavigateToOffersList : OffersCta(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigateToOffersList?> =
            object : Parcelable.Creator<NavigateToOffersList?> {
                override fun createFromParcel(parcel: Parcel): NavigateToOffersList {
                    // Consume the marker written by writeToParcel and hand back the singleton
                    parcel.readInt()
                    return NavigateToOffersList
                }

                override fun newArray(size: Int): Array<NavigateToOffersList?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equality is by type alone: any other NavigateToOffersList gives true, and every other
         * value, null included, gives false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NavigateToOffersList) {
                return false
            }
            return true
        }

        // All instances are equal, so they share one fixed hash
        override fun hashCode(): Int {
            return -808425559
        }

        override fun toString(): String {
            return "NavigateToOffersList"
        }

        /**
         * Writes a single int so the parcel has a body; createFromParcel reads it back, which
         * keeps the parcel position aligned for whatever follows.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }


    /**
     * Both fields default to empty strings; as a plain class rather than a data class, equals and
     * hashCode fall back to reference identity.
     */
    class NavigateToOffer(
        val slug: String = "",
        val offerId: String = ""
    ) : OffersCta(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToOffer> = NavigateToOfferCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(slug)
            dest.writeString(offerId)
        }

        class NavigateToOfferCreator : Parcelable.Creator<NavigateToOffer> {
            override fun createFromParcel(parcel: Parcel): NavigateToOffer {
                // Reads slug and then offerId, matching writeToParcel; the non-null assertions
                // hold for parcels written here because both properties are non-null Strings.
                return NavigateToOffer(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NavigateToOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * label is a var, so unlike the other fields it can be changed after construction.
     */
    class NavigateToOfferDetail(
        val offerId: Long? = null,
        val slug: String? = null,
        var label: String? = null,
        val highlighted: Boolean = false
    ) : OffersCta(), AccountRequiredCta {

        /**
         * For callers that have only a label; offerId and slug become null and highlighted false.
         */
        constructor(label: String?) : this(
            offerId = null,
            slug = null,
            label = label,
            highlighted = false
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToOfferDetail> = NavigateToOfferDetailCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading flag tells whether the optional offer id follows
            if (offerId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(offerId)
            }
            dest.writeString(slug)
            dest.writeString(label)
            // The boolean is stored as 1 or 0 and read back as true for any non-zero int.
            dest.writeInt(if (highlighted) 1 else 0)
        }

        class NavigateToOfferDetailCreator : Parcelable.Creator<NavigateToOfferDetail> {
            override fun createFromParcel(parcel: Parcel): NavigateToOfferDetail {
                // Argument order follows the parcel layout: the presence flag is read first, and
                // the long is read only when the flag is non-zero, so offerId = 42 is stored as 1,
                // 42, slug, label, flag, while null is stored as 0, slug, label, flag.
                return NavigateToOfferDetail(
                    offerId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    slug = parcel.readString(),
                    label = parcel.readString(),
                    highlighted = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NavigateToOfferDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NavigateToPromoHubSection(
        val promoHubSection: String
    ) : OffersCta(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToPromoHubSection> = NavigateToPromoHubSectionCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(promoHubSection)
        }

        class NavigateToPromoHubSectionCreator : Parcelable.Creator<NavigateToPromoHubSection> {
            override fun createFromParcel(parcel: Parcel): NavigateToPromoHubSection {
                // The assertion holds for parcels written by this class because promoHubSection is
                // non-null.
                return NavigateToPromoHubSection(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NavigateToPromoHubSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
