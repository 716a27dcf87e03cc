/*
 * Declares the hooks an activity shares with its delegate, along with a request code and a result
 * code for a configuration screen.
 */
package com.evdavio.commons.presentation.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

interface BaseActivityDelegate {

    companion object {
        /**
         * Request code for starting the configuration activity for a result.
         */
        const val REQUEST_CONFIGURATION_ACTIVITY = 101

        /**
         * Result code with which the configuration activity reports that a restart is needed.
         */
        const val RESULT_RESTART_NEEDED = 102
    }

    fun attachToDelegate(activity: Activity)

    fun setupAppServerButton(tvAppServer: TextView)

    fun setupAppServerComposeButton(context: Context): AppServerComposeModel?

    fun restartApplication(intent: Intent?)

}
