/*
 * Exposes the tags object as an extension property that resolves only where both SnackbarScope and
 * this object are receivers.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.components

import app.ui.widgets.SnackbarScope

object RequestCallbackSuccessTags {
    val SnackbarScope.requestCallbackSuccess: RequestCallbackSuccessTags
        get() = RequestCallbackSuccessTags
}
