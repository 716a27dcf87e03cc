/*
 * Shows the final screen after account creation, with two buttons that each close the host
 * activity and post a sticky ProductPageMessage carrying SPORTS or CASINO. The buttons are looked
 * up lazily, so their listeners are attached in onResume, once the layout inflated in onCreateView
 * exists. Each resume sets the listeners again.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.os.Bundle
import app.vallavex.LeakWatchedFragment
import app.livedata.extensions.lazyFindFragmentView
import app.messaging.ProductPageMessage
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.R

class LastCreateAccountViewFragment : LeakWatchedFragment() {

    private val btnGoToSports: Button by lazyFindFragmentView(R.id.fragment_last_create_account_sports_button)
    private val btnGoToCasino: Button by lazyFindFragmentView(R.id.fragment_last_create_account_casino_button)

    private fun initialize() {
        val bus = Bus.getInstance()
        btnGoToSports.setOnClickListener { onGoToSportsClick(this, bus,it) }
        btnGoToCasino.setOnClickListener {
            // The activity is finished before the message is posted; with no activity, only the
            // message is posted.
            activity?.finish()
            bus.postSticky(ProductPageMessage(null, "CASINO"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_last_create_account, container, false)
    }

    override fun onResume() {
        super.onResume()
        initialize()
    }

    companion object {
        /**
         * Lives in the companion, so it takes the fragment as a parameter; it does the same as the
         * casino button but posts SPORTS.
         */
        private fun onGoToSportsClick(fragment: LastCreateAccountViewFragment, bus: Bus, it: View) {
            fragment.activity?.finish()
            bus.postSticky(ProductPageMessage(null, "SPORTS"))
        }
    }
}
