/*
 * Shows a sport's leaderboard and drives an injected LeaderboardPresenter, which is attached on
 * each start and detached on each stop. readArguments passes the sport id and widget settings to
 * the presenter before loading begins. When the presenter reports the leader odd, the fragment
 * displays it and also posts it on the bus as a sticky LeaderOddLabel, so FixturesFragment picks
 * up the latest value when it starts.
 */
package com.evdavio.feature.betbuilderfixtures.ui.views.fragments

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.betbuilderfixtures.ui.R
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import app.cashier.view.CashierDepositView
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.cashier.ui3.CashierListItem
import attachment.AttachmentClickListener
import app.fixtures.model.LeaderOddLabel
import org.koin.android.ext.android.inject

class LeaderboardFragment : LeaderboardBaseFragment(), CashierDepositView {

    val worldcupRefresh by lazyFindFragmentView<FrameLayout>(R.id.refreshView)
    val presenter: LeaderboardPresenter by inject()

    companion object {
        fun newInstance(sportId: Long): LeaderboardFragment {
            val fragment = LeaderboardFragment()
            val bundle = Bundle()
            bundle.putLong("SPORT_ID", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showRetryPrompt() {
        context?.let { context ->
            makeVisible(binding.leaderboard.root)
            // The prompt background colour is applied only when a description has already been
            // set.
            if (binding.leaderboard.description.text.isNotEmpty()) {
                binding.background.setBackgroundColor(ContextCompat.getColor(context, R.color.prompt_background))
            }
        }
    }

    override fun showSuccess() {
        makeVisible(worldcupRefresh)
        worldcupRefresh.setOnClickListener {
            attachView()
        }
    }

    override fun showCancelled() {
        makeGone(worldcupRefresh)
    }

    override fun readArguments() {
        // A missing argument gives a sport id of 0.
        val sportId = arguments?.getLong("SPORT_ID") ?: 0L
        presenter.run {
            leaderboardId = sportId
            selectedBoardIndex = R.color.transparent_background
            // Configures the presenter's widget with a model whose settings carry the location
            // "Leaderboard".
            widget.setParameters(
                Pair(
                    WidgetModel(settings = mapOf("location" to "Leaderboard")),
                    1
                )
            )
        }
    }

    override fun showTimeout() {
        context?.let { context ->
            makeGone(binding.leaderboard.root)
            binding.background.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun showSnackbar(odd: String) {
        binding.leaderboard.leaderOdd.text = odd
        bus.postSticky(LeaderOddLabel(odd))
    }

    override fun showConfirmation(boardKey: String, id: Long, boardDescription: String, leaderOddText: String, showCashier: Boolean) {
        // Whether the fixtures link is visible follows showCashier.
        binding.fixturesLink.updateVisibility(showCashier, false)
        binding.leaderboard.description.text = getString(R.string.leaderBoardDescription, boardDescription)
        context?.let { context ->
            if (binding.leaderboard.description.text.isEmpty()) {
                binding.background.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        }
        binding.leaderboard.leaderOdd.text = leaderOddText
        // Posted as sticky so that a FixturesFragment opened later still receives this odd.
        bus.postSticky(LeaderOddLabel(leaderOddText))
        binding.fixturesLink.setOnClickListener(AttachmentClickListener(this, boardKey, id, boardDescription))
    }

    /**
     * Returns the index just after the first cashier item, or 0 when there is none. For example, a
     * cashier item at index 2 gives 3.
     */
    override fun getStatus(): Int = renderables.withIndex().firstOrNull {
        it.value is CashierListItem
    }?.index?.inc() ?: 0

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    /**
     * Stopping first lets the base class dismiss its error dialog, then detaches the presenter to
     * match the attach in onStart.
     */
    override fun onStop() {
        super.onStop()
        presenter.detach()
    }
}
