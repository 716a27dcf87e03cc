/*
 * Describes navigation to a static content page as a parcelable NavigationEvent whose four
 * optional strings are written and read back in the order slug, title, desktopUrl, tag. Companion
 * helpers build it either wrapped in a CallToActionHolder or from a Bundle of extras, where a
 * missing slug yields DefaultEvent instead.
 */
package com.evdavio.core.navigation.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import app.cta3.DefaultEvent
import app.cta3.NavigationEvent

data class StaticPagesDetailCta(
    val slug: String? = null,
    val title: String? = null,
    val desktopUrl: String? = null,
    val tag: String? = null,
) : NavigationEvent() {

    companion object {

        @JvmOverloads
        fun toCtaMessage(
            slug: String? = null,
            title: String? = null,
            desktopUrl: String? = null,
            tag: String? = null,
        ) = CallToActionHolder(
            StaticPagesDetailCta(
                slug = slug,
                title = title,
                desktopUrl = desktopUrl,
                tag = tag,
            )
        )

        @JvmField
        val CREATOR: Parcelable.Creator<StaticPagesDetailCta> = object : Parcelable.Creator<StaticPagesDetailCta> {
            override fun createFromParcel(parcel: Parcel) = StaticPagesDetailCta(
                slug = parcel.readString(),
                title = parcel.readString(),
                desktopUrl = parcel.readString(),
                tag = parcel.readString(),
            )
            override fun newArray(size: Int): Array<StaticPagesDetailCta?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only the staticPageParam key is read: extras with staticPageParam = "faq" give
         * StaticPagesDetailCta(slug = "faq") with title, desktopUrl and tag left null, while a
         * missing key or a null value returns DefaultEvent.
         */
        fun from(extras: Bundle): CallToAction {
            val slug: String? = extras.getString("staticPageParam", null)
            return if (slug != null) {
                StaticPagesDetailCta(slug = slug)
            } else {
                DefaultEvent
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(title)
        dest.writeString(desktopUrl)
        dest.writeString(tag)
    }

    override fun describeContents() = 0
}
