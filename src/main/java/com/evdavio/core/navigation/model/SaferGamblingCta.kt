/*
 * Models safer-gambling call-to-action targets as a sealed CallToAction hierarchy with two
 * parcelable data-class variants. ObreVo carries an optional section string and offers shared
 * companion instances for the null section and the self-exclusion card, while ObreVoCard carries a
 * SaferGamblingCard with a title and a login flag. Each writeToParcel is matched field for field
 * by its creator, so both sides must keep the same order.
 */
package com.evdavio.core.navigation.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction
import com.evdavio.core.navigation.model.enums.SaferGamblingCard

sealed class SaferGamblingCta : CallToAction() {

    data class ObreVo(val section: String? = null) : SaferGamblingCta(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ObreVo> = ObreVoCreator()

            /**
             * With section null, this equals ObreVo() under data-class equality.
             */
            val homePage: ObreVo = ObreVo()

            /**
             * The section is taken from SaferGamblingCard.SelfExclusion.value, so it follows
             * whatever that entry defines.
             */
            val selfExclusion: ObreVo = ObreVo(SaferGamblingCard.SelfExclusion.value)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(section)
        }

        class ObreVoCreator : Parcelable.Creator<ObreVo> {
            override fun createFromParcel(parcel: Parcel): ObreVo {
                // readString can return null, which restores the null section written for
                // homePage.
                return ObreVo(parcel.readString())
            }

            override fun newArray(size: Int): Array<ObreVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ObreVoCard(
        val card: SaferGamblingCard,
        val title: String,
        val isLoginRequired: Boolean
    ) : SaferGamblingCta(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ObreVoCard> = ObreVoCardCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The card writes itself inline ahead of the title and flag, so the creator must
            // decode it through SaferGamblingCard.CREATOR before it reads the remaining fields.
            card.writeToParcel(dest, flags)
            dest.writeString(title)
            dest.writeInt(if (isLoginRequired) 1 else 0)
        }

        class ObreVoCardCreator : Parcelable.Creator<ObreVoCard> {
            override fun createFromParcel(parcel: Parcel): ObreVoCard {
                // Reads the card, the title and then the flag in write order; the title assertion
                // holds because writeToParcel stored the non-null title property.
                return ObreVoCard(SaferGamblingCard.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ObreVoCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
