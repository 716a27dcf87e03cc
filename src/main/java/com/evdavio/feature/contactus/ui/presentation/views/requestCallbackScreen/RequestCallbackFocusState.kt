/*
 * Holds one mutable flag for each of the four form fields, all false by default.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

data class RequestCallbackFocusState(var fullName: Boolean = false, var mobileNumber: Boolean = false, var email: Boolean = false, var details: Boolean = false)
