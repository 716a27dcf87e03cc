/*
 * Implements every BaseActivityDelegate hook as an empty body, and setupAppServerComposeButton
 * always returns null, so calls through it have no effect.
 */
package com.evdavio.commons.presentation.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

class BaseActivityDelegateImpl : BaseActivityDelegate {

    override fun attachToDelegate(activity: Activity) {}

    override fun setupAppServerButton(tvAppServer: TextView) {}

    override fun setupAppServerComposeButton(context: Context): AppServerComposeModel? = null

    override fun restartApplication(intent: Intent?) {}

}
