/*
 * Hosts the wallet balance screen in a fragment. Unlike the other two fragments, the companion
 * returns the fragment class paired with its argument Bundle instead of an instance, so the
 * navigating code creates the fragment from both. The arguments are read back lazily by args and
 * handed to BalanceScreen inside the ComposeView returned by onCreateView.
 */
package com.evdavio.feature.offers.ui.views.fragments.wallets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.compose2.BalanceScreen
import app.vallavex.LeakWatchedFragment
import app.offers.state.WalletListArguments
import com.evdavio.commons.presentation.views.listeners.OnBackPressedListener

class WalletListComposeFragment : LeakWatchedFragment(), OnBackPressedListener {

    companion object {
        /**
         * Parameters are renamed on the way in: refNumber becomes defaultWalletReference,
         * fromGameId becomes gameId and fromGameName becomes gameName. Only the game id is
         * non-null.
         */
        fun newArgs(refNumber: String?, fromGameId: Long, fromGameName: String?): Pair<Class<out Fragment>, Bundle> =
            WalletListComposeFragment::class.java to
                    bundleOf(
                        "args" to WalletListArguments(
                            gameId = fromGameId,
                            defaultWalletReference = refNumber,
                            gameName = fromGameName
                        )
                    )

    }

    private val args by lazy {
        val value = arguments?.get("args") ?: throw IllegalArgumentException("Argument 'args' is missing")
        value as? WalletListArguments ?: throw IllegalArgumentException("Type mismatch for argument 'args'")
    }

    override fun onBackPressed(): Boolean {
        // As in the offer details fragment, this clears the parent manager's whole back stack
        // rather than popping one entry.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        require(view is ComposeView)
        view.setContent {
            BalanceScreen(
                args = args,
            )
        }
    }
}
