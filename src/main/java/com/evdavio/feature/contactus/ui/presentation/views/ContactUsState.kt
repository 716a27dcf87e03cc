/*
 * Holds the contact-us screen state, which starts loading, with no error and no cards.
 */
package com.evdavio.feature.contactus.ui.presentation.views

import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel

data class ContactUsState(
    val isLoading: Boolean = true,
    val error: Boolean = false,
    val contactUsCards: List<ContactUsLinksModel> = emptyList(),
)
