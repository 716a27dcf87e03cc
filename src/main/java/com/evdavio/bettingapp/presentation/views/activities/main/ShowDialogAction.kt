/*
 * Navigation action that bundles the type, title, message, button labels and a millisecond delay
 * for a notification dialog.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog.DialogType

data class ShowDialogAction(
    val type: DialogType,
    val title: String,
    val message: String,
    val buttonPositiveText: String,
    val buttonNegativeText: String,
    val delayInMillis: Long,
) : MainNavigationAction()
