/*
 * Bundles the text shown on the callback request screen into one immutable value, with an
 * empty-string default for each entry.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

/**
 * The three error texts are nullable but default to an empty string, not null.
 */
data class RequestCallbackScreenTextModel(
    val requestCallbackTitle: String = "",
    val requestCallbackTimeText: String = "",
    val requestNameHint: String = "",
    val requestEmailHint: String = "",
    val requestMobileNumberHint: String = "",
    val requestDetailsHint: String = "",
    val requestDetailsErrorText: String? = "",
    val requestEmailErrorText: String? = "",
    val requestNameErrorText: String? = "",
)
