package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

/** The query details typed on the request-callback form (null counts as cleared). */
fun RequestCallbackViewModel.updateDetails(details: String?) {
    onEvent(RequestCallbackEvent.UpdateDetails(details ?: ""))
}

/** The form's submit with the chosen callback time. */
fun RequestCallbackViewModel.postContactUs(selectedCallbackTime: String) {
    onEvent(RequestCallbackEvent.PostContactUs(selectedCallbackTime))
}
