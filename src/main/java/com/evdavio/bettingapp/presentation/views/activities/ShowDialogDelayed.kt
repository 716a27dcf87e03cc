/*
 * Suspends for the given time, then shows a notification dialog with only a positive button on the
 * main activity's fragment manager.
 */
package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend inline fun CoroutineScope.showDialogDelayed(
    delayInMillis: Long,
    message: String,
    buttonPositiveText: String,
    title: String,
    type: DefaultNotificationDialog.DialogType,
    activity: MainActivity
) {
    // Delay is cancellable, so cancelling the coroutine during the wait stops the function before
    // any dialog is created.
    delay(delayInMillis)
    val defaultNotificationDialog: DefaultNotificationDialog = DefaultNotificationDialog.newInstance(message, buttonPositiveText, title = title, type = type, showNegativeCta = false)
    defaultNotificationDialog.show(activity.supportFragmentManager, "CUSTOM_DIALOG_TAG")
}
