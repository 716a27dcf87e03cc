/*
 * Hosts the Compose time-out screen in a fragment. onCreateView returns a bare ComposeView, and
 * onViewCreated sets TimeOutHost as its content, whose callback finishes the hosting activity.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.vallavex.LeakWatchedFragment
import app.obrevo.timeout.TimeOutHost

class TimeOutComposeFragment : LeakWatchedFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            TimeOutHost {
                activity?.finish()
            }
        }
    }

    companion object {
        fun newInstance(): TimeOutComposeFragment =
            TimeOutComposeFragment()
    }
}
