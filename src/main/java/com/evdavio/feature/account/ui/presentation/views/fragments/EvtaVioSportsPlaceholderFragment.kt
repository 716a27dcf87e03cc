/*
 * Hosts the Open and Settled pill buttons and swaps a child EvtaVioSportsFragment into
 * my_bets_container for the chosen filter. The filter comes from the arguments, or from the last
 * choice saved in KeyValueStore when the arguments are missing or NONE. Each pill click saves the
 * filter, re-highlights the pills and replaces the child. A pill that is already activated ignores
 * its clicks. onResume re-applies the highlight from the current filter.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import account.di.EvtaVioComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.vallavex.LeakWatchedFragment
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.core.accountmanager.AccountManagerProxy
import app.di15.ComponentRegistry
import javax.inject.Inject
import account.presenter.async.EvtaVioSportsPresenter
import app.storage2.KeyValueStore
import analytics.logger.ProductRules

/**
 * Hosts the Open/Settled pills and one child EvtaVioSportsFragment for the chosen filter.
 */
class EvtaVioSportsPlaceholderFragment : LeakWatchedFragment() {

    @Inject
    lateinit var presenter: EvtaVioSportsPresenter

    @Inject
    lateinit var localStorage: KeyValueStore

    /**
     * Set as a side effect of injectDependencies.
     */
    private var accountManager: AccountManagerProxy? = null

    private var sportBetFilter: BetsStatusFilter = BetsStatusFilter.OPEN

    private var filterOpenButton: AppCompatButton? = null
    private var filterSettledButton: AppCompatButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.my_bets_sports_placeholder, container, false)
        injectDependencies().injectEvtaVioSportsPlaceholder(this)
        initViews()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        refreshButtonState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pills are only found here, after onCreateView has already run initViews. During that
        // first initViews both references are still null, so the activated guards pass and a child
        // is attached.
        filterOpenButton = view.findViewById(R.id.tab_open_pill)
        filterSettledButton = view.findViewById(R.id.tab_settled_pill)

        filterOpenButton?.setOnClickListener { buttonOpenClick() }
        filterSettledButton?.setOnClickListener { buttonSettledClick() }
    }

    private fun attachChildFragment() {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        var fragmentToAdd: EvtaVioSportsFragment? = null

        // OPEN and SETTLED each build a child. NONE adds no fragment, but the filter is still
        // tracked below.
        when (sportBetFilter) {
            BetsStatusFilter.OPEN -> {
                fragmentToAdd = EvtaVioSportsFragment.newInstance(sportBetFilter)
            }
            BetsStatusFilter.SETTLED -> {
                fragmentToAdd = EvtaVioSportsFragment.newInstance(sportBetFilter)
            }
            else -> {}
        }

        with(ProductRules) { trackFragment(sportBetFilter.toString()) }

        fragmentToAdd?.let {
            // replace removes whichever child was in the container, so only one filter's list is
            // shown at a time.
            fragmentTransaction.replace(R.id.my_bets_container, it, null)
            fragmentTransaction.commit()
        }

    }

    fun initViews() {
        localStorage.putString("ACCOUNT_MY_BETS_FRAGMENT", EvtaVioSportsPlaceholderFragment.FRAGMENT_TAG)
        // A missing or NONE filter falls back to the stored choice
        sportBetFilter = arguments?.getSerializable(SELECTED_FILTER)?.let {
            if (it == BetsStatusFilter.NONE) {
                restoreLastSection()
            } else {
                it as BetsStatusFilter
            }
        } ?: run {
            restoreLastSection()
        }

        filterOpenButton?.isActivated = false
        filterSettledButton?.isActivated = false
        when (sportBetFilter) {
            BetsStatusFilter.OPEN -> {
                buttonOpenClick()
            }
            BetsStatusFilter.SETTLED -> {
                buttonSettledClick()
            }
            else -> buttonOpenClick()
        }
    }

    /**
     * Clears both pills first, so exactly one pill is activated for OPEN or SETTLED and neither
     * for NONE.
     */
    private fun refreshButtonState() {
        filterOpenButton?.isActivated =  false
        filterSettledButton?.isActivated = false
        when (sportBetFilter) {
            BetsStatusFilter.OPEN -> {
                filterOpenButton?.isActivated =  true
            }
            BetsStatusFilter.SETTLED -> {
                filterSettledButton?.isActivated = true
            }
            else -> {}
        }
    }

    private fun buttonOpenClick() {
        // The guard skips the fragment replacement when Open is already the active pill.
        if (filterOpenButton?.isActivated == true) return

        sportBetFilter = BetsStatusFilter.OPEN
        saveLastSection()
        refreshButtonState()
        attachChildFragment()
    }

    private fun buttonSettledClick() {
        if (filterSettledButton?.isActivated == true) return

        sportBetFilter = BetsStatusFilter.SETTLED
        saveLastSection()
        refreshButtonState()
        attachChildFragment()
    }

    private fun injectDependencies(): EvtaVioComponent {
        // The cast throws if the registry returns a different component type.
        val component = ComponentRegistry.getComponent(EvtaVioComponent::class.java) as EvtaVioComponent
        accountManager = component.provide().getAccountManagerProxy()
        return component
    }

    fun saveLastSection() {
        // It will save whether user choice was Open or Settled
        localStorage.putString(SELECTED_FILTER, sportBetFilter.value)
    }

    fun restoreLastSection(): BetsStatusFilter {
        // Restore the last Filter
        val lastSectionText = localStorage.getStringOrEmpty(SELECTED_FILTER)
        // An empty or unknown stored string gives NONE, never null.
        return BetsStatusFilter.values().firstOrNull { it.value == lastSectionText } ?: BetsStatusFilter.NONE
    }

    companion object {

        const val FRAGMENT_TAG = "EvtaVioSportsPlaceholderFragment"
        const val SELECTED_FILTER = "SELECTED_FILTER"

        fun newInstance(section: String): EvtaVioSportsPlaceholderFragment {
            val f = EvtaVioSportsPlaceholderFragment()
            val args = Bundle()
            // Only the exact string "SETTLED_BETS" selects SETTLED. Any other section, including
            // an empty one, gives OPEN, so this path never passes NONE.
            val selectedFilter = if (section == "SETTLED_BETS") {
                BetsStatusFilter.SETTLED
            } else {
                BetsStatusFilter.OPEN
            }
            args.putSerializable(SELECTED_FILTER, selectedFilter)
            f.arguments = args
            return f
        }
    }
}
