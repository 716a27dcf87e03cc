package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

/** The query details typed on the request-callback form (null counts as cleared). */
fun RequestCallbackViewModel.updateDetails(details: String?) {
    onEvent(RequestCallbackEvent.UpdateDetails(details ?: ""))
}

/** Submits the form for the selected callback time, as the screen's request-callback button does. */
fun RequestCallbackViewModel.postContactUs(selectedCallbackTime: String) {
    onEvent(RequestCallbackEvent.PostContactUs(selectedCallbackTime))
}
