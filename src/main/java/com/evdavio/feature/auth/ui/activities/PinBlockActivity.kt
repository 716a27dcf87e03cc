/*
 * Shows PinBlockFragment full-screen with a payments tip text and closes when the fragment calls
 * back through PinBlockActionListener. The fragment is added only on a fresh start. After
 * recreation the fragment manager restores it under the same tag, so no second copy is stacked.
 * intent builds a plain launch intent with no extras.
 */
package com.evdavio.feature.auth.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.vallavex.LeakWatchedActivity
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment

class PinBlockActivity : LeakWatchedActivity(), PinBlockFragment.PinBlockActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(
                    android.R.id.content,
                    PinBlockFragment.newInstance(getString(R.string.my_payments_tip)),
                    "PinBlockFragment",
                )
                commit()
            }
        }
    }

    /** The PIN was entered (or there is nothing to unlock): the locked screen goes away. */
    override fun onBlockAcknowledged() {
        finish()
    }

    companion object {

        fun intent(context: Context) = Intent(context, PinBlockActivity::class.java)
    }
}
