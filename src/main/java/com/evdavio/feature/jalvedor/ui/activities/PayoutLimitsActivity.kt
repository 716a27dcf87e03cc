/*
 * Hosts PayoutLimitsFragment in a container below a toolbar that shows an up arrow. The fragment
 * is added only on first creation, and the toolbar's up arrow is handled like the back button.
 */
package com.evdavio.feature.jalvedor.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import base.BaseActivity2
import bindings.bindView
import com.evdavio.bettingapp.ca.R
import payoutlimits.PayoutLimitsFragment

class PayoutLimitsActivity : BaseActivity2() {

    private val toolbar by bindView<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payout_limits)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.container,
                    PayoutLimitsFragment(), "PayoutLimitsFragment"
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow reports the id home. Routing it to onBackPressed makes it
            // behave like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
