/*
 * Wraps the offer details Compose screen in a fragment. The companion packs OfferDetailsArguments
 * into a Bundle under the "args" key, and args reads them back on first use. onCreateView returns
 * a bare ComposeView, and onViewCreated hides the main tabs and sets OfferDetailsScreen as its
 * content, so args is first read when that content composes. Both exits of the screen go through
 * back handling: one through this fragment's own popping, the other through the activity's
 * dispatcher.
 */
package com.evdavio.feature.offers.ui.views.fragments.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.vallavex.LeakWatchedFragment
import app.livedata.extensions.updateVisibility
import app.offers.state.OfferDetailsArguments
import com.evdavio.commons.presentation.views.listeners.OnBackPressedListener
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.feature.offers.ui.R
import offers.ui.OfferDetailsScreen

class OfferDetailsComposeFragment : LeakWatchedFragment(), OnBackPressedListener {
    companion object {
        fun newInstance(
            offerSlug: String,
            offerId: String,
            isWelcomeOffer: Boolean,
        ): Fragment = OfferDetailsComposeFragment().apply {
            arguments =
                newArgs(
                    offerSlug,
                    offerId,
                    isWelcomeOffer,
                )
        }

        fun newArgs(
            offerSlug: String,
            offerId: String,
            isWelcomeOffer: Boolean,
        ): Bundle = bundleOf(
            "args" to
                OfferDetailsArguments(
                    offerSlug = offerSlug,
                    offerId = offerId,
                    isWelcomeOffer = isWelcomeOffer,
                ),
        )
    }

    private val args by lazy {
        // Evaluated once and then cached. A missing "args" entry, or one of another type, throws
        // IllegalArgumentException at that first read rather than when the fragment is created.
        val value = arguments?.get("args") ?: throw IllegalArgumentException("Argument 'args' is missing")
        value as? OfferDetailsArguments ?: throw IllegalArgumentException("Type mismatch for argument 'args'")
    }

    override fun onBackPressed(): Boolean {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry of the parent manager's back
        // stack, not only this fragment's.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden. The safe call does nothing when the activity has no main_tabs
        // view.
        requireActivity()
            .findViewById<MainTabsView>(R.id.main_tabs)
            ?.updateVisibility(isVisible = false)

        // Throws IllegalArgumentException if onCreateView ever returns another view type, and
        // smart-casts view so setContent can be called on it.
        require(view is ComposeView)
        view.setContent {
            // onClose clears the back stack directly, while navigateBack hands the event to the
            // activity's OnBackPressedDispatcher, which runs its enabled callbacks or the
            // activity's default back handling.
            OfferDetailsScreen(
                arguments = args,
                onClose = { onBackPressed() },
                navigateBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            )
        }
    }

}
