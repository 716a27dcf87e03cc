/*
 * Keeps the attached CashierActivity's intent in step with each new intent it receives. attach
 * registers a new-intent listener and a lifecycle observer, and onDestroy removes both and drops
 * the activity reference, so nothing is reassigned after destruction.
 */
package com.evdavio.feature.cashier.ui.delegate

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evdavio.feature.cashier.ui.activities.CashierActivity

class DefaultPaypalDelegate : PaypalDelegate, DefaultLifecycleObserver {

    private var activity: CashierActivity? = null

    private val newIntentListener = Consumer<Intent> { reassignIntent(it) }

    override fun attach(activity: AppCompatActivity) {
        // The cast throws ClassCastException when the activity is not a CashierActivity.
        this.activity = activity as CashierActivity
        activity.addOnNewIntentListener(newIntentListener)
        activity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity?.removeOnNewIntentListener(newIntentListener)
        activity?.lifecycle?.removeObserver(this)
        activity = null
    }

    private fun reassignIntent(intent: Intent) {
        activity?.intent = intent
    }
}
