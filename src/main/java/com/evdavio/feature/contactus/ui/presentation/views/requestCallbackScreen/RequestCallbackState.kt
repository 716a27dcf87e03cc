/*
 * Immutable snapshot of the callback request form: entered field values, offered callback times,
 * success and failure screen flags, the screen's text model and validation status, all starting as
 * an empty, unvalidated form.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

/**
 * The mobile number error is held as a nullable Int, unlike the String error texts in the text
 * model, and defaults to 0 rather than null.
 */
data class RequestCallbackState(
    val fullName: String = "",
    val mobileNumber: String = "",
    val email: String = "",
    val details: String = "",
    val requestCallbackTimes: List<String> = listOf(),
    val showSuccessScreen: Boolean = false,
    val showFailureScreen: Boolean = false,
    val requestCallbackScreenTextModel: RequestCallbackScreenTextModel = RequestCallbackScreenTextModel(),
    val requestCallbackSuccessMessage: String = "",
    val requestMobileNumberErrorText: Int? = 0,
    val validationSuccessful: Boolean = false,
    val isNameFieldVisible: Boolean = true,
)
