/*
 * Test tag constants for the contact-us screen, plus an extension on SnackbarScope that returns
 * this object itself.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen

import app.ui.widgets.SnackbarScope

object ContactUsTestTags {
    const val SHIMMER_CONTENT_TAG = "ShimmerContentTag"
    const val CONTACT_US_ITEM_ROW_TAG = "ContactUsItemRowTag"
    const val CONTACT_US_ITEM_ICON_TAG = "ContactUsItemIconTag"
    const val CONTACT_US_ITEM_TITLE_TAG = "ContactUsItemTitleTag"
    const val CONTACT_US_CARD_TAG = "ContactUsCardTag"

    val SnackbarScope.ContactUs: ContactUsTestTags
        get() = this@ContactUsTestTags
}
