/*
 * Holds the footer's loaded flag, regulatory text, links and partner logos, and flattens them into
 * a Parcel. writeToParcel and CREATOR.createFromParcel must agree field for field on order, and a
 * leading int flag keeps a null link list apart from an empty one.
 */
package com.evdavio.commons.domain.state

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.apiclient.data.models.account.PartnerLogo
import com.evdavio.apiclient.data.models.common.StaticPageModel

data class FooterState(
    var loaded: Boolean = false,
    var regulatoryFooterText: String? = null,
    var footerLinks: List<StaticPageModel>? = null,
    var partnerLogos: List<PartnerLogo> = emptyList()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (loaded) 1 else 0)
        writeString(regulatoryFooterText)
        // A 0 flag makes the reader restore null instead of reading a list.
        if (footerLinks == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeParcelableList(footerLinks, flags)
        }
        // Logos are written without a flag because the field is non-null.
        writeParcelableList(partnerLogos, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FooterState> {
        override fun createFromParcel(source: Parcel?) = source?.run {
            FooterState(
                readInt() != 0,
                readString(),
                if (readInt() == 0) null else readParcelableItems(),
                readParcelableItems()
            )
        } ?: throw NullPointerException()

        override fun newArray(size: Int): Array<FooterState?> = arrayOfNulls(size)

        // Reads a size-prefixed list of parcelables as written by writeParcelableList
        @Suppress("UNCHECKED_CAST")
        private fun <T> Parcel.readParcelableItems(): List<T> {
            val size = readInt()
            val items = ArrayList<Parcelable?>(size)
            // Each item is read with FooterState's class loader, so item classes must be visible
            // to it.
            repeat(size) { items.add(readParcelable<Parcelable>(FooterState::class.java.classLoader)) }
            return items as List<T>
        }
    }
}
