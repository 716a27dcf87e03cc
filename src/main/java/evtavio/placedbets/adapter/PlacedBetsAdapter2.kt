/*
 * Binds each ChildBet to a BetInfoViewHolder in three steps: the header, then a scoreboard drawn
 * from the event's state, then the info buttons from the event's modifiers. The scoreboard depends
 * on the state: not started shows the start date, in play shows a clock with a normal or tennis
 * score, and finished hides the scoreboard card. The image loader, event forwarder and info dialog
 * handler go to each new holder, and the dialog handler also opens the modifier dialogs.
 */
package evtavio.placedbets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import evtavio.binding.BetHeaderBinding
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.ui.callbacks.BetInfoViewHolder
import app.ui.callbacks.ItemClickAction
import app.data.market.MarketIds
import cashout.model.ChildBet
import cashout.model.EventState
import cashout.model.ScoreBoard
import cashout.model.Side

internal class PlacedBetsAdapter2(
    private val imageLoader: ImageLoader,
    private val eventProcessor: PlacedBetsFragment.BusForwarder,
    private val showInfoDialog: PlacedBetsInfoDialogHandler
) : RecyclerView.Adapter<BetInfoViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder only; code that changes it must call the adapter's
     * notify methods itself.
     */
    val items = ArrayList<ChildBet>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: BetInfoViewHolder,
        position: Int
    ) {
        val child = items[position]
        // With two or more children the header hides the opponent name; a single child shows it.
        val hideOpponentName = items.size > 1

        with(holder) {
            with(binding) {
                header.bind(child.headerData, child.betResultData, imageLoader, hideOpponentName, child.eventData.state)

                // Click action built from this holder and child, handed to render in both the
                // not-started and in-play branches.
                val viewingEventAction = ItemClickAction(holder, child)
                with(binding.scoreboard) {
                    // Cleared before any branch renders, so a recycled holder starts from an empty
                    // board.
                    clear()
                    val state = child.eventData.state

                    when (state) {
                        is EventState.NotStarted -> {
                            render(child.eventData, viewingEventAction)
                            with(binding) {
                                // Not started: dim card, highlighted bar and the start date as
                                // status text; every score container is hidden because no score is
                                // shown yet.
                                scoreboardEventContainer.setCardBackgroundColor(dimTextColor)
                                activeBar.setBackgroundColor(highlightTextColor)
                                scoreboardStatus.text = state.startDate
                                scoreboardStatus.setTextColor(defaultTextColor)
                                scoresContainer.makeGone()
                                tennisRelatedScoreboardContainer.makeGone()
                                tennisHeaderInitialsContainer.makeGone()
                            }
                        }
                        is EventState.InPlay -> {
                            render(child.eventData, viewingEventAction)
                            with(binding) {
                                scoreboardEventContainer.setCardBackgroundColor(secondaryTextColor)
                                scoreboardStatus.setTextColor(primaryTextColor)
                                activeBar.setBackgroundColor(primaryTextColor)

                                // The same timestamp value drives both the active-opponent check
                                // below and the MarketIds lookup.
                                val timestamp = child.eventData.timestamp
                                // only events with these ids mark the active opponent
                                if(timestamp == 600L || timestamp == 239L) {
                                    // Only the side matching state.activePlayer shows its
                                    // indicator; for example, activePlayer Home shows A and hides
                                    // B.
                                    opponentAActiveIndicator.updateVisibility(state.activePlayer == Side.Home, true)
                                    opponentBActiveIndicator.updateVisibility(state.activePlayer == Side.Away, true)
                                } else {
                                    // Other events never show either indicator.
                                    opponentAActiveIndicator.makeInvisible()
                                    opponentBActiveIndicator.makeInvisible()
                                }

                                val marketTypeMatched = MarketIds.marketTypeIds.contains(timestamp)

                                // Matched ids show the clock description once, trimmed; the others
                                // hand the clock to clockUpdateHandler, which writes each update
                                // through scoreboardStatus.setText.
                                if (marketTypeMatched) {
                                    scoreboardStatus.text = state.clockData.description.trim()
                                } else {
                                    clockUpdateHandler.run {
                                        callback = scoreboardStatus::setText
                                        clockData = state.clockData
                                        start()
                                        elapsedTime = System.currentTimeMillis()
                                    }
                                }

                                // Layout follows the ScoreBoard subtype: Normal shows one pair of
                                // scores, TennisBoard shows set, game and overall points with the
                                // initials header, and any other subtype hides all three
                                // containers.
                                with(state.score) {
                                    when (this) {
                                        is ScoreBoard.Normal -> {
                                            scoresContainer.makeVisible()
                                            tennisRelatedScoreboardContainer.makeGone()
                                            tennisHeaderInitialsContainer.makeGone()

                                            scoreboardScoreOpponentA.text = scoreA
                                            scoreboardScoreOpponentB.text = scoreB
                                        }
                                        is ScoreBoard.TennisBoard -> {
                                            scoresContainer.makeGone()
                                            tennisRelatedScoreboardContainer.makeVisible()
                                            tennisHeaderInitialsContainer.makeVisible()

                                            scoreA.text = setAPoints
                                            scoreB.text = setBPoints
                                            gameScoreA.text = gameAPoints
                                            gameScoreB.text = gameBPoints
                                            overallScoreA.text = overallAPoints
                                            overallScoreB.text = overallBPoints
                                        }
                                        else -> {
                                            scoresContainer.makeGone()
                                            tennisRelatedScoreboardContainer.makeGone()
                                            tennisHeaderInitialsContainer.makeGone()
                                        }
                                    }
                                }
                            }
                        }
                        is EventState.Finished -> {
                            // Finished events only hide the scoreboard card; no clock or score is
                            // set.
                            binding.scoreboardEventContainer.makeGone()
                        }
                    }
                }

                // Each modifier button is shown with a listener that opens its matching info
                // dialog anchored to the button, or hidden when its flag is off; all three buttons
                // follow this pattern.
                with(scoreboard.binding) {
                    with(child.eventData.modifiers) {
                        infoButton.let{ btn ->
                            if(isRule4Available) {
                                btn.makeVisible()
                                // setOnClickListener replaces the listener from the holder's
                                // previous child, so a recycled button opens the current child's
                                // dialog.
                                btn.setOnClickListener {
                                    showInfoDialog.launchInfoDialog(PlacedBetsInfoDialogHandler.InfoInfoDialogModifier.RULE_4, btn)
                                }
                            } else {
                                btn.makeGone()
                            }
                        }
                        deadHeatButton.let{ btn ->
                            if (isDeadHeatAvailable) {
                                btn.makeVisible()
                                btn.setOnClickListener {
                                    showInfoDialog.launchInfoDialog(PlacedBetsInfoDialogHandler.InfoInfoDialogModifier.DEAD_HEAT, btn)
                                }
                            } else {
                                btn.makeGone()
                            }
                        }
                        firstPastThePostButton.let{ btn ->
                            if(isFirstPastThePostAvailable) {
                                btn.makeVisible()
                                btn.setOnClickListener { showInfoDialog.launchInfoDialog(PlacedBetsInfoDialogHandler.InfoInfoDialogModifier.FIRST_PAST_THE_POST, btn) }
                            }
                            else {
                                btn.makeGone()
                            }
                        }

                    }
                }
            }

        }
    }

    /**
     * Each holder gets the adapter's image loader, event forwarder and dialog handler; viewType is
     * ignored, so every row uses one layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BetInfoViewHolder(
        BetHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        imageLoader,
        eventProcessor,
        showInfoDialog
    )
}
