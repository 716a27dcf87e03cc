/*
 * Shows a one-line scorecast pick: a scorer, a score and the price of the outcome row that matches
 * both. Its add/remove button is enabled only while a row is selected. The constructor either
 * locks onto initialIndex or picks a row from the rows' hasSeparator and showStake flags. After
 * that, player and score choices arrive as bus events and are stored separately, and
 * selectMatchingOutcome combines them into a title to look up in outcomes. outcomes and
 * outcomesDesc must be parallel lists, because an index found in outcomes is used to read
 * outcomesDesc.
 */
package com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel

import org.greenrobot.eventbus.Subscribe
import markets.AddRemoveClickListener
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.pelladex.rows2.MarketOutcomeRow2
import app.di15.ComponentRegistry
import app.inplay.di.EventLevelInjector
import app.livedata.extensions.makeGone
import calrinex.filter.rows.CalrinexFilterClickListener
import calrinex.filter.rows.CalrinexFilterScoresClickListener
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.eventlevel.ScorecastFilterDialogFragment
import coupon.model.PlayerNameHolder
import coupon.model.TeamScore
import inplay.PlayerScoreOutcome
import javax.inject.Inject

class ScorecastCouponComponent(
    context: Context?,
    market: MarketResultModel,
    val outcomesDesc: ArrayList<PlayerScoreOutcome>,
    var outcomes: ArrayList<MarketOutcomeRow2>,
    initialIndex: Int?,
) : RelativeLayout(context) {

    @Inject
    lateinit var bus: Bus

    /**
     * Gate for both event handlers: each handler acts only while this is true and then clears it,
     * so one event is consumed per wait.
     */
    var awaitingSelection: Boolean = false

    /**
     * Fixed at construction; when true the view shows the full outcome title with the score view
     * hidden, instead of a separate scorer and score.
     */
    val hasInitialSelection: Boolean = initialIndex != null
    val outcomeDescriptions get() = outcomesDesc
    var selectedIndex: Int? = initialIndex
    var playerName: String = ""
    var opponentName: String = ""
    var matchTime: String = ""
    val filterDialog = ScorecastFilterDialogFragment()

    lateinit var playerTextView: TextView
    lateinit var scoreTextView: TextView
    lateinit var oddTextView: TextView
    lateinit var addRemoveButton: ImageButton

    init {
        val playerClickListener = CalrinexFilterClickListener(3, this, getContext())
        val scoreClickListener = CalrinexFilterScoresClickListener(3, this, getContext())
        val addRemoveClickListener = AddRemoveClickListener(this, market)

        (ComponentRegistry.getComponent(EventLevelInjector::class.java) as EventLevelInjector).injectCouponComponent(this)
        LayoutInflater.from(getContext()).inflate(R.layout.scorecast_coupon_component, this, true)

        playerTextView = findViewById(R.id.scorecast_player_name_tv)
        scoreTextView = findViewById(R.id.scorecast_score_tv)
        oddTextView = findViewById(R.id.scorecast_odd)
        addRemoveButton = findViewById(R.id.market_remove_button)

        showPlaceholders()

        playerTextView.setOnClickListener(playerClickListener)
        scoreTextView.setOnClickListener(scoreClickListener)
        addRemoveButton.setOnClickListener(addRemoveClickListener)

        // Stays disabled until setSelectedItem runs, so the button cannot act while no row is
        // chosen.
        addRemoveButton.isEnabled = false

        if (hasInitialSelection) {
            selectedIndex?.let {
                setSelectedItem(it)
            }
        } else {
            // Without an initial index the row flags decide: a showStake row loses its separator
            // and resets the texts, while a row with hasSeparator is selected. Each selection
            // overwrites the previous one, so with flags [separator, showStake, separator] index 2
            // ends up selected and row 1's separator is cleared.
            this.outcomes.forEachIndexed { index, row ->
                if (row.showStake) {
                    row.hasSeparator = false
                    showPlaceholders()
                } else if (row.hasSeparator) {
                    setSelectedItem(index)
                }
            }
        }
    }

    private fun setSelectedItem(i: Int) {
        scoreTextView.text = outcomesDesc[i].score

        // A missing price is passed on as decimal 0.0 with a null display value.
        val displayValue = MibeTra.formatDisplayValue(
            outcomesDesc[i].outcome.price?.decimalValue ?: 0.0,
            outcomesDesc[i].outcome.price?.displayValue
        )

        oddTextView.text = displayValue

        addRemoveButton.isEnabled = true

        this.selectedIndex = i

        // In initial-selection mode the backgrounds are removed and the score view is gone,
        // leaving the title and the selected-state button image.
        if (hasInitialSelection) {
            playerTextView.text = outcomesDesc[i].outcome.jalveDorTitle
            addRemoveButton.setImageResource(R.drawable.selected_btn_selector)
            playerTextView.setBackgroundResource(0)
            scoreTextView.setBackgroundResource(0)
            scoreTextView.makeGone()
        } else {
            playerTextView.text = outcomesDesc[i].playerName
        }
    }

    fun showPlaceholders() {
        playerTextView.setText(R.string.select_first_scorer_placeholder)
        scoreTextView.setText(R.string.select_score_placeholder)
        oddTextView.setText(R.string.placeholder_short)
    }

    fun selectMatchingOutcome() {
        if (playerName.isNotEmpty() && opponentName.isNotEmpty() && matchTime.isNotEmpty()) {
            // Built to equal jalveDorTitle exactly. For example, "P1", "T2" and "2 - 1" become "P1
            // - T2 2:1".
            val selectedOutcome = playerName + " - " + opponentName + " " + matchTime.replace(" - ", ":")
            // -1 means no match yet; the check below keeps the first row whose title matches, and
            // a null outcome never matches.
            var matchingOutcomeIndex: Int = -1
            outcomes.map { it.outcome }
                .forEachIndexed { index, o ->
                    if (matchingOutcomeIndex == -1 && o?.jalveDorTitle == selectedOutcome) {
                        matchingOutcomeIndex = index
                    }
                }

            // The old row's separator is cleared before the new row is marked, so the old row
            // loses its mark even when no new match is found.
            selectedIndex?.let {
                outcomes[it].hasSeparator = false
            }
            if (matchingOutcomeIndex != -1) {
                outcomes[matchingOutcomeIndex].hasSeparator = true
                setSelectedItem(matchingOutcomeIndex)
            } else {
                // No row has this scorer and score: nothing is selected and no price is shown.
                selectedIndex = null
                addRemoveButton.isEnabled = false
                oddTextView.setText(R.string.placeholder_short)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with unregister in onDetachedFromWindow, so events reach this view only while it
        // is attached.
        bus.registerSticky(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bus.unregister(this)
    }

    @Subscribe
    fun onEvent(message: PlayerNameHolder) {
        if (awaitingSelection) {
            awaitingSelection = false
            // playerId -1 clears the scorer; with playerName empty, selectMatchingOutcome does
            // nothing until a new player arrives.
            if (message.playerId == -1) {
                playerName = ""
                playerTextView.setText(R.string.select_first_scorer_placeholder)
                oddTextView.setText(R.string.placeholder_short)
            } else {
                playerName = message.playerName
                playerTextView.text = playerName
                selectMatchingOutcome()
            }
        }
    }

    @Subscribe
    fun onEvent(message: TeamScore) {
        if (awaitingSelection) {
            awaitingSelection = false
            // position -1 clears the score the same way, emptying both opponentName and matchTime.
            if (message.position == -1) {
                opponentName = ""
                matchTime = ""
                scoreTextView.setText(R.string.select_score_placeholder)
                oddTextView.setText(R.string.placeholder_short)
            } else {
                opponentName = message.team
                matchTime = message.score
                scoreTextView.text = matchTime
                selectMatchingOutcome()
            }
        }
    }
}
