/*
 * Hosts the offers screen in a fragment: onCreateView returns a bare ComposeView, and
 * onViewCreated fills it with the screen, whose back callback pops the parent fragment manager's
 * back stack.
 */
package com.evdavio.feature.offers.ui.views.fragments.welcomeoffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.vallavex.LeakWatchedFragment
import app.ui.offers.OffersScreen

internal class WelcomeOfferListComposeFragment : LeakWatchedFragment() {

    companion object {
        internal fun newInstance(): Fragment = WelcomeOfferListComposeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(context = inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalArgumentException if the view is not the ComposeView from onCreateView, so
        // setContent below can rely on the smart cast.
        require(view is ComposeView)
        view.setContent {
            OffersScreen { parentFragmentManager.popBackStack() }
        }
    }
}
