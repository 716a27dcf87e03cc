/*
 * Hosts a Compose scoreboard inside a fragment whose only argument is a scoreboard URL.
 * newInstance stores the URL in the arguments bundle. onCreate injects viewModelFactory, and this
 * must happen before viewModel is first read, because ViewModelFactoryProvider calls
 * viewModelFactory.create with that URL. onCreateView renders WebEventInfoContent inside
 * ThemedContainer. onViewCreated watches alreRoShownFlow while the fragment is resumed: when the
 * flow is true it asks the parent fragment to refresh, then resets the flow to false.
 */
package com.evdavio.feature.inplaywebeventinfo.ui.views.fragments

import callbacks.IWebEventInfoCallback
import app.di15.ComponentRegistry
import app.compat.collectWithLifecycle
import app.vallavex.LeakWatchedFragment
import app.core.factory.Logger2 as Logger
import app.alrero.AlreRoViewModel
import app.ui.widgets.ThemedContainer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.update
import viewmodel.LambdaViewModelFactory
import ui.webeventinfo.WebEventInfoFragmentInjector
import javax.inject.Inject

class WebEventInfoFragment : LeakWatchedFragment () {
    companion object {
        private const val WEB_SCOREBOARD_URL = "WEB_SCOREBOARD_URL"

        fun newInstance(
            webScoreboardUrl: String,
        ): WebEventInfoFragment {
            val fragment = WebEventInfoFragment()
            Logger.info("WebEventInfo newInstance webScoreboardUrl: $webScoreboardUrl")
            fragment.arguments = bundleOf(WEB_SCOREBOARD_URL to webScoreboardUrl)

            return fragment
        }
    }

    @Inject lateinit var viewModelFactory: AlreRoViewModel.AlreRoViewModelFactory

    /**
     * Computed once on first access. It throws if the argument is missing or is not a String, so
     * the fragment must be created through newInstance.
     */
    internal val webScoreboardUrl: String by lazy {
        val value = arguments?.get(WEB_SCOREBOARD_URL)
            ?: throw IllegalArgumentException("Argument 'WEB_SCOREBOARD_URL' is missing")
        value as? String ?: throw IllegalArgumentException("Type mismatch for argument 'WEB_SCOREBOARD_URL'")
    }

    /**
     * Scoped to this fragment by ViewModelProvider, so the factory lambda runs only when no
     * instance exists yet. First access must come after injection in onCreate.
     */
    internal val viewModel: AlreRoViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(this, ViewModelFactoryProvider(this)))
            .get(AlreRoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry
            .getComponent<WebEventInfoFragmentInjector>()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the ComposeView is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedContainer {
                    WebEventInfoContent(this@WebEventInfoFragment)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view lifecycle is at least RESUMED, so the parent is
        // asked to refresh only while this fragment is in the resumed state.
        collectWithLifecycle(viewModel.alreRoShownFlow, state = Lifecycle.State.RESUMED) { showAlreRo: Boolean ->
            if (showAlreRo) {
                val parent = parentFragment
                if (parent is IWebEventInfoCallback) {
                    parent.onRefresh()
                } else {
                    Logger.error("Error switching to old scoreboard")
                }

                // Resetting to false after handling stops the same true value from triggering
                // another refresh on the next resume. The reset also runs when the parent does not
                // implement the callback.
                viewModel.alreRoShownFlow.update { false }
            }
        }
    }
}
