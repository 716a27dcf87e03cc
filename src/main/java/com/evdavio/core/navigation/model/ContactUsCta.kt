/*
 * Defines the contact-us actions as a sealed CallToAction family whose subclasses are made
 * Parcelable by @Parcelize, each passing 0 to the base constructor. LaunchContactUs and
 * OpenExternalUrl offer ctaMessage factories that wrap an instance in a CallToActionHolder.
 */
package com.evdavio.core.navigation.model

import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import kotlinx.parcelize.Parcelize

sealed class ContactUsCta : CallToAction(0) {
    @Parcelize
    object DismissCta : ContactUsCta()

    @Parcelize
    class ContactDetailsCta(
        val primaryText: String?,
        val secondaryText: String?
    ) : ContactUsCta()

    @Parcelize
    class ContactFormCta(
        val firstText: String?,
        val secondText: String?,
        val thirdText: String?
    ) : ContactUsCta()

    @Parcelize
    class LaunchContactUs : ContactUsCta() {
        companion object {
            /**
             * Builds a new LaunchContactUs for every call.
             */
            fun ctaMessage() = CallToActionHolder(LaunchContactUs())
        }
    }

    @Parcelize
    class OpenExternalUrl(
        val url: String
    ) : ContactUsCta() {
        companion object {
            fun ctaMessage(url: String) = CallToActionHolder(OpenExternalUrl(url))
        }
    }

    companion object
}
