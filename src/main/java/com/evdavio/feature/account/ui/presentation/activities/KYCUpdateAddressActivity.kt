/*
 * Hosts the current-address KYC fragment. It adds the fragment to the container once, on first
 * creation, with custom animations. It implements LoadingDataCashierListener, but both loading
 * callbacks leave the screen unchanged. The home item is forwarded to onBackPressed.
 */
package com.evdavio.feature.account.ui.presentation.activities

import account.di.KycAddressComponent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment
import com.evdavio.feature.account.ui.presentation.views.listeners.LoadingDataCashierListener
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedActivity

class KYCUpdateAddressActivity : LeakWatchedActivity(), LoadingDataCashierListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_current_address)

        val kycComponent = ComponentRegistry[KycAddressComponent::class.java]

        // On recreation the fragment manager restores the fragment, so it is added only when there
        // is no saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // The arguments are enter, exit, popEnter and popExit in that order. Here the
                // pop-named resources are used for the entering and exiting animations, and the
                // plain ones for popping.
                setCustomAnimations(
                    R.anim.default_pop_enter,
                    R.anim.default_pop_exit,
                    R.anim.default_exit,
                    R.anim.default_enter,
                )
                add(
                    R.id.container,
                    KYCCurrentAddressFragment.newInstance(),
                    "Osfi",
                )
            }
        }
    }

    override fun onInitLoading() {
    }

    override fun onFinishLoading() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is handled as a back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
