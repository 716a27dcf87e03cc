/*
 * Open activity that forwards every BaseActivityDelegate call to its own BaseActivityDelegateImpl,
 * whose methods do nothing, so subclasses get those hooks through override points.
 */
package com.evdavio.commons.presentation.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.vallavex.LeakWatchedActivity

open class BaseActivity :
    LeakWatchedActivity(),
    BaseActivityDelegate {

    /**
     * One delegate per activity, created with the activity.
     */
    private val delegate = BaseActivityDelegateImpl()

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches after super.onCreate, so the delegate receives an activity whose base setup is
        // done.
        attachToDelegate(this)
    }

    override fun attachToDelegate(activity: Activity) {
        delegate.attachToDelegate(activity)
    }

    override fun restartApplication(intent: Intent?) {
        delegate.restartApplication(intent)
    }

    override fun setupAppServerButton(tvAppServer: TextView) {
        delegate.setupAppServerButton(tvAppServer)
    }

    override fun setupAppServerComposeButton(context: Context): AppServerComposeModel? {
        // Returns null with the current delegate, so callers must handle a missing model.
        return delegate.setupAppServerComposeButton(context)
    }

}
