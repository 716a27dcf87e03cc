/*
 * Dialog listener that sends the negative button's call to action to the activity's navigator.
 */
package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import app.parcel2.CallToAction

class ShowDialogNegativeListener(
    private val buttonNegativeCta: CallToAction?,
    private val activity: MainActivity
) : DefaultNotificationDialog.DefaultNotificationDialogListener {
    override fun onNegativeClick() {
        // A null call to action makes the click do nothing.
        buttonNegativeCta?.let { activity.navigator.processCta(it) }
    }
}
