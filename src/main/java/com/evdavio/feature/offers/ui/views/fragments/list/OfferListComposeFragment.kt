/*
 * Shows the offers route in a fragment, optionally narrowed by a filter string. Only newInstance,
 * which is internal to the module, builds the arguments, through the private newArgs that stores
 * its type parameter as OfferListArguments.filter under the "args" key. onCreateView returns a
 * bare ComposeView, and onViewCreated sets OffersRoute as its content with the arguments read back
 * by args.
 */
package com.evdavio.feature.offers.ui.views.fragments.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.vallavex.LeakWatchedFragment
import app.offers.state.OfferListArguments
import app.ui.offers.OffersRoute

class OfferListComposeFragment : LeakWatchedFragment() {
    companion object {

        /**
         * A null filter yields OfferListArguments with a null filter.
         */
        internal fun newInstance(
            filter: String? = null,
        ): Fragment {
            return OfferListComposeFragment().apply {
                arguments = newArgs(
                    type = filter
                )
            }
        }

        private fun newArgs(
            type: String? = null
        ): Bundle =
            bundleOf(
                "args" to OfferListArguments(
                    filter = type
                ),
            )
    }

    /**
     * Lazy, so a missing or mistyped "args" entry throws IllegalArgumentException only when the
     * content first composes.
     */
    private val args by lazy {
        val value = arguments?.get("args") ?: throw IllegalArgumentException("Argument 'args' is missing")
        value as? OfferListArguments ?: throw IllegalArgumentException("Type mismatch for argument 'args'")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails fast if onCreateView stops returning a ComposeView.
        require(view is ComposeView)
        view.setContent {
            OffersRoute(args)
        }
    }
}
