/*
 * Hosts a single programmatic ComposeView whose content is a composable value held by
 * CardComposables. onCreateView injects the notifier and bus fields, then builds the ComposeView.
 * onViewCreated then fills that view, so the two methods must run in that order.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.binding4.CardComposables
import com.evdavio.core.bus.Bus
import app.obrevo.di.GamblingSupportInjector2
import app.obrevo.di.injectGamblingSupport
import app.vallavex.LeakWatchedFragment
import toast.FeedbackNotifier
import app.di15.ComponentRegistry
import javax.inject.Inject

class GamblingSupportFragment : LeakWatchedFragment() {

    companion object {
        fun newInstance(): GamblingSupportFragment {
            return GamblingSupportFragment()
        }
    }

    @Inject
    lateinit var customNotifications: FeedbackNotifier

    @Inject
    lateinit var bus: Bus

    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before anything else in view creation, so the lateinit fields are set
        // before later lifecycle callbacks can read them.
        ComponentRegistry.getComponent(GamblingSupportInjector2::class.java).injectGamblingSupport(this)

        // Kept in a field so onViewCreated can set its content. A new instance replaces it each
        // time the view is recreated.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The composable is handed over directly as the content rather than wrapped in a new
        // lambda.
        composeView.setContent(CardComposables.cardComposable)
    }
}
