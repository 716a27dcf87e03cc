package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

import app.ui.widgets.SnackbarScope

/**
 * Singleton; the SnackbarScope extension below always returns this one instance.
 */
object RequestCallbackTestTags {
    // Gives access to this screen's test tags from the scope.
    val SnackbarScope.RequestCallbackScreen: RequestCallbackTestTags get() = this@RequestCallbackTestTags
}
