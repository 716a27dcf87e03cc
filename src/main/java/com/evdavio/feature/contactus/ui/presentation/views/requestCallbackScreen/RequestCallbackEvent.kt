/*
 * Defines the fixed set of actions the request-callback screen can send: four field edits that
 * carry the new text, and a submit that carries the chosen callback time.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

/**
 * Because the interface is sealed, a when over these events can cover every case without an else
 * branch.
 */
sealed interface RequestCallbackEvent {
    data class UpdateUsername(val name: String) : RequestCallbackEvent

    data class UpdateMobileNumber(val mobileNumber: String) : RequestCallbackEvent

    data class UpdateEmail(val email: String) : RequestCallbackEvent

    data class UpdateDetails(val details: String) : RequestCallbackEvent

    data class PostContactUs(val selectedCallbackTime: String) : RequestCallbackEvent
}
