/*
 * Shows one bet's event in a scoreboard row, either as two opponent names or as a plain
 * description, with an action button wired to the caller's click action. For an in-play opponents
 * event that carries a comment, it fills the comment block with a name, a coloured text and an
 * icon chosen from the comment's author string. It then slides the event row in from the left and
 * nulls the comment on the state, so one comment animates only once. A running-clock handler is
 * exposed to callers, and clear() resets it and the texts before the view is reused.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import app.ui.callbacks.ItemClickAction
import colors.ColorResolver
import com.evdavio.feature.evtavio.domain.utils.RunningClockHandler
import com.evdavio.feature.evtavio.ui.databinding.LayoutScoreboardEventBinding
import evtavio.scoreboard.AnimationEndCallbackListener
import evtavio.scoreboard.MomentumAnimationStarter
import evtavio.scoreboard.MomentumContainerShowListener
import evtavio.scoreboard.ViewBindingFrameLayout
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import androidx.core.widget.ImageViewCompat
import cashout.model.EventData
import cashout.model.EventState

class ScoreboardEventView(context: Context, attrs: AttributeSet) :
    ViewBindingFrameLayout<LayoutScoreboardEventBinding>(LayoutScoreboardEventBinding::inflate, context, attrs) {

    companion object {
        /**
         * Used as the icon id for unknown message types, which leaves the icon empty.
         */
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val clockHandler = RunningClockHandler()

    /** The clock of the in-play state shown. */
    val clockUpdateHandler: RunningClockHandler
        get() = clockHandler

    /** Drops what an earlier bet left: its running clock and its score and comment texts. */
    fun clear() {
        // A null token removes every pending callback and message, so no queued clock tick from
        // the earlier bet can still run.
        clockHandler.handler.removeCallbacksAndMessages(null)
        clockHandler.callback = null
        binding.scoreboardStatus.text = null
        binding.commentBlock.valueText.text = null
        // A reused view starts with its container visible, whatever state an earlier bet left it
        // in.
        binding.scoreboardEventContainer.visibility = VISIBLE
    }

    @JvmField
    val primaryTextColor: Int = ColorResolver.getColor(context, 2131107246)
    @JvmField
    val secondaryTextColor: Int = ColorResolver.getColor(context, 2131107245)
    @JvmField
    val highlightTextColor: Int = ColorResolver.getColor(context, 2131107248)
    @JvmField
    val dimTextColor: Int = ColorResolver.getColor(context, 2131107247)
    @JvmField
    val defaultTextColor: Int = ColorResolver.getColor(context, 2131107555)

    /**
     * Picks the icon from the same author string that picks the comment text colour; several point
     * types share one glyph.
     */
    private fun setupCommentIcon(messageType: String) {
        // icon drawable per comment message type, none for unknown types
        val glyphId = when (messageType) {
            "MOMENTUM_POINTS" ->
                2131232442
            "TIMEOUT" ->
                2131232443
            "MOMENTUM_GAME_WINNER",
            "SET_POINT",
            "BREAK_POINT",
            "MATCH_POINT",
            "TIEBREAK_ABOUT_TO_BEGIN" ->
                2131232448
            "MOMENTUM_SHOT_ON_TARGET" ->
                2131232447
            "GOAL" ->
                2131232446
            "RED_CARD",
            "PENALTY" ->
                2131232444
            else -> DEFAULT_VALUE
        }

        binding.commentBlock.iconView.run {
            // Resetting to 0 first drops the previous drawable, so an unknown type (glyph 0) ends
            // with an empty icon rather than the last one.
            setImageResource(0)
            setImageResource(glyphId)
            // The tint is one fixed colour, whatever the message type.
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ColorResolver.getColor(context, 2131107077)))
        }
    }

    /**
     * Each call rewires the button and hides both active indicators before the event's own branch
     * chooses which container to show.
     */
    fun render(eventData: EventData, actionListener: ItemClickAction) {

        binding.apply {
            actionButton.run {
                makeVisible(this)
                setOnClickListener { actionListener.invoke() }
            }

            opponentAActiveIndicator.run {
                makeGone(this)
            }
            opponentBActiveIndicator.run {
                makeGone(this)
            }
            val descriptionPlaceView = openBetsRacingEventPlaceView
            val opponentsPlaceView = openBetsOpponentsContainer
            when (eventData) {
                is EventData.OpponentsEvent -> {
                    makeGone(descriptionPlaceView)
                    makeVisible(opponentsPlaceView)

                    val data = eventData.opponentsData
                    opponentAName.text = data.opponentA
                    opponentBName.text = data.opponentB

                    val state: EventState? = eventData.state
                    if (state is EventState.InPlay) {
                        state.comment?.let { comment ->
                            val authorId = comment.timestamp
                            // The comment's timestamp is matched against each opponent id; for
                            // example, a value equal to opponentBId puts opponentB's name in the
                            // value text, and no match writes null, which clears it.
                            val activeOpponent = when (authorId) {
                                data.opponentAId -> data.opponentA
                                data.opponentBId -> data.opponentB
                                else -> null
                            }
                            commentBlock.valueText.text = activeOpponent
                            comment.author?.let { author ->
                                // colour resource for the comment text
                                val textColor: Int = when (author) {
                                    "GOAL",
                                    "SET_POINT",
                                    "BREAK_POINT",
                                    "MATCH_POINT",
                                    "TIEBREAK_ABOUT_TO_BEGIN" ->
                                        2131107556
                                    "TIMEOUT",
                                    "MOMENTUM_GAME_WINNER",
                                    "RED_CARD",
                                    "PENALTY",
                                    "MOMENTUM_POINTS" ->
                                        2131107553
                                    else ->
                                        2131107555
                                }
                                commentBlock.labelText.run {
                                    setTextColor(ColorResolver.getColor(context, textColor))
                                    text = comment.comment
                                }

                                setupCommentIcon(author)
                            }
                            val rowView = eventRow
                            // The width is read at render time; an unmeasured row gives 0, so the
                            // slide spans no distance.
                            val containerWidth = rowView.width.toFloat()
                            val valueAnimator = MomentumAnimationStarter(this, containerWidth)
                            // translationX runs from minus the width to 0 over 500 ms at constant
                            // speed; for example, a 300 px row starts at -300 and ends in place.
                            val animator = ObjectAnimator.ofFloat(
                                rowView,
                                "translationX",
                                -containerWidth,
                                0f
                            )
                            animator.duration = 500L
                            animator.interpolator = LinearInterpolator()
                            animator.addListener(MomentumContainerShowListener(this))
                            animator.addListener(AnimationEndCallbackListener(valueAnimator, animator))
                            animator.start()
                            // Nulling the comment on the shared state stops a later render of the
                            // same state from replaying the slide.
                            state.comment = null
                        }
                    }
                }
                is EventData.DescriptionEvent -> {
                    makeGone(opponentsPlaceView)
                    makeVisible(descriptionPlaceView)

                    descriptionPlaceView.text = eventData.description
                }
            }
        }
    }
}
