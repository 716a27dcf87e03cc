/*
 * Shows a fixtures list in the shared leaderboard layout, driven by an injected FixturesPresenter.
 * Arguments from newInstance are copied into the presenter by readArguments during the base
 * onViewCreated, before the fragment is set as the presenter's view. While started, it takes the
 * sticky LeaderOddLabel from the bus to show or hide the leader odd row.
 */
package com.evdavio.feature.betbuilderfixtures.ui.views.fragments

import android.os.Bundle
import android.view.View
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.feature.betbuilderfixtures.ui.R
import app.cashier.view.CashierView as FixturesView
import org.greenrobot.eventbus.Subscribe
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import links.Link.LinkType
import app.fixtures.model.LeaderOddLabel
import org.koin.android.ext.android.inject
import pelladex.fixtures.presenters.FixturesPresenter

class FixturesFragment : LeaderboardBaseFragment(), FixturesView {

    private val presenter: FixturesPresenter by inject()

    companion object {
        // The link goes under ARG_BOARD_KEY or ARG_URI depending on the link type. Any other type
        // stores no link, so both keys read back as empty.
        fun newInstance(link: String = "", linkType: LinkType, leaderDescription: String = ""): FixturesFragment {
            val fragment = FixturesFragment()
            val bundle = Bundle()
            when {
                linkType === LinkType.BOARDKEY -> bundle.putString("ARG_BOARD_KEY", link)
                linkType === LinkType.URI -> bundle.putString("ARG_URI", link)
            }
            bundle.putString("ARG_LEADER_DESCRIPTION", leaderDescription)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun readArguments() {
        with(presenter) {
            // Missing arguments become empty strings, so the presenter never receives null ids.
            eventId = arguments?.getString("ARG_BOARD_KEY") ?: ""
            competitionId = arguments?.getString("ARG_URI") ?: ""
            selectedMarket = arguments?.getString("ARG_LEADER_DESCRIPTION") ?: ""
        }
    }

    override fun attachView() {
        presenter.setView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides the host activity's tab bar while this screen is shown.
        activity?.findViewById<MainTabsView>(R.id.tabLayout)?.let {
            makeGone(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * Because the event is sticky, registering in onStart delivers the last posted label at once,
     * even one posted before this fragment existed.
     */
    @Subscribe(sticky = true)
    fun onEvent(message: LeaderOddLabel) {
        with(message.leaderOdd) {
            // The row stays hidden when the odd is empty or the description argument is missing or
            // empty. For example, a description of "" hides it whatever the odd is.
            if (isEmpty() || arguments?.getString("ARG_LEADER_DESCRIPTION")?.isEmpty() != false) {
                makeGone(binding.leaderboard.leaderGroup)
            } else {
                makeVisible(binding.leaderboard.leaderGroup)
                binding.leaderboard.leaderOdd.text = message.leaderOdd
            }
        }
    }

    override fun onStart() {
        super.onStart()
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the presenter already holds the values set by readArguments.
        presenter.setView(this)
        binding.leaderboard.description.text = getString(R.string.leaderBoardDescription,
            arguments?.getString("ARG_LEADER_DESCRIPTION", "").orEmpty())
    }
}
