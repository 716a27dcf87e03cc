/*
 * Shows a bet's so-far score as text over a progress bar, or hides the whole view when no data is
 * given. A LOSE result switches the bar to the lose colour pair, and any other result uses the win
 * pair. The bar is shown only when both the target and the current score are present.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.evdavio.feature.evtavio.domain.models.sofarscore.ScoreResult
import com.evdavio.feature.evtavio.ui.databinding.ViewSoFarScoresBinding
import evtavio.scoreboard.ViewBindingFrameLayout
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import cashout.model.SoFarScoreData

class SoFarScoresView(context: Context, attrs: AttributeSet) :
    ViewBindingFrameLayout<ViewSoFarScoresBinding>(ViewSoFarScoresBinding::inflate, context, attrs) {

    /**
     * The indicator and track colour pairs are resolved once, at construction.
     */
    @JvmField
    val winIndicatorColor = context.getColor(2131106711)
    @JvmField
    val winTrackColor = context.getColor(2131106712)
    @JvmField
    val loseIndicatorColor = context.getColor(2131106709)
    @JvmField
    val loseTrackColor = context.getColor(2131106710)

    fun updateScores(soFarScoreData: SoFarScoreData?) {
        binding.apply {
            // Null data falls through to the elvis branch at the end and hides the whole view.
            soFarScoreData?.let {
                makeVisible(this@SoFarScoresView)
                text.text = it.scoreInfo

                val isLoseColor = it.scoreResult == ScoreResult.LOSE
                currentScoreProgress.run {
                    if (isLoseColor) {
                        setIndicatorColor(loseIndicatorColor)
                        trackColor = loseTrackColor
                    } else {
                        setIndicatorColor(winIndicatorColor)
                        trackColor = winTrackColor
                    }

                    // For example, a target of 10 and a current of 4 show the bar with max 10 and
                    // progress 4; if either is null, the bar is hidden.
                    it.scoreTarget?.let { target ->
                        it.scoreCurrent?.let { current ->
                            makeVisible(currentScoreProgress)
                            // Setting max before progress keeps the progress from being clamped to
                            // the old max.
                            max = target
                            setProgress(current)
                        } ?: makeGone(this)
                    } ?: makeGone(this)
                }
            } ?: makeGone(this@SoFarScoresView)
        }
    }
}
