/*
 * Immutable screen state whose defaults mean loading, no error and both card lists empty.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen

import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel

data class ContactUsState(
    val isLoading: Boolean = true,
    val error: Boolean = false,
    val contactUsCards: List<ContactUsLinksModel> = emptyList(),
    val contactUsUrlCards: List<ContactUsLinksModel> = emptyList(),
)
