/*
 * Base for stats pages that wires a presenter to the fragment lifecycle and draws paired team
 * values. On attach, the subclass injects the presenter, the event info is copied from the
 * arguments, and the subclass loads its stats. While started, the fragment is the presenter's view
 * and the presenter is registered on its bus. Each start also calls onCashoutChanged so the page
 * redraws from the current model. The companion helpers write values into text views, showing "-"
 * for null, and scale two bars against the larger value, animating the change with
 * ProgressTransition.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.stats

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionValues
import app.model.event.EventInfoDto
import cashout.callbacks.CashoutListener
import com.evdavio.feature.calbemex.ui.views.fragments.pages.PageBaseFragment
import inplay.eventinfo.presenter.StatsPresenter
import javax.inject.Inject

abstract class BaseStatsFragment<GenericPresenter : StatsPresenter> : PageBaseFragment(), CashoutListener {

    protected abstract fun injectDependencies()

    protected abstract fun loadStats()

    @Inject
    lateinit var presenter: GenericPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run first because presenter is lateinit and is read just below; reading
        // it before injection throws.
        injectDependencies()
        // When the argument is absent, presenter.eventInfo keeps whatever value it already had.
        requireArguments().getParcelable<EventInfoDto>(EVENT_INFO)?.let {
            presenter.eventInfo = it
        }

        // Runs after injection and after eventInfo is set, so the subclass can use the presenter
        // here.
        loadStats()
    }

    override fun onStart() {
        super.onStart()
        presenter.view = this
        // Registration happens in onStart and is undone in onStop, so the presenter is on the bus
        // only while the page is started.
        presenter.bus.register(presenter)

        // Redraws on every start, because the model may have changed while the presenter was off
        // the bus.
        onCashoutChanged()
    }

    override fun onStop() {
        super.onStop()
        // Clearing the view stops the presenter from holding on to a stopped fragment.
        presenter.view = null
        presenter.bus.unregister(presenter)
    }

    // Animates a ProgressBar from its captured start progress to its end progress.
    class ProgressTransition : Transition() {
        override fun captureStartValues(transitionValues: TransitionValues) {
            captureProgress(transitionValues)
        }

        override fun captureEndValues(transitionValues: TransitionValues) {
            captureProgress(transitionValues)
        }

        private fun captureProgress(transitionValues: TransitionValues) {
            val view = transitionValues.view
            // Views that are not progress bars record nothing, so createAnimator skips them.
            if (view !is ProgressBar) {
                return
            }
            transitionValues.values[PROGRESS] = view.progress
        }

        override fun createAnimator(
            sceneRoot: ViewGroup,
            startValues: TransitionValues?,
            endValues: TransitionValues?
        ): Animator? {
            if (startValues == null || endValues == null) {
                return null
            }
            val view = endValues.view
            if (view !is ProgressBar) {
                return null
            }
            val progress: ProgressBar = view
            val startProgress = startValues.values[PROGRESS] as Int
            val endProgress = endValues.values[PROGRESS] as Int
            // Unchanged progress needs no animator.
            if (startProgress == endProgress) {
                return null
            }
            // By the time createAnimator runs, the end value is already applied to the view. This
            // resets the bar to the start value so the animator can run from the start value to
            // endProgress.
            progress.progress = startProgress
            return ObjectAnimator.ofInt(progress, "progress", endProgress)
        }

    }

    companion object {
        protected const val EVENT_INFO = "EVENT_INFO"
        /**
         * The key is prefixed with the class name so it does not collide with keys from other
         * transitions in the same values map.
         */
        private const val PROGRESS = "ProgressTransition:progress"

        protected fun setStatText(textView: TextView, value: String) {
            textView.text = value
        }

        protected fun setIntText(textView: TextView, value: Int?) {
            setStatText(textView, value?.toString() ?: "-")
        }

        protected fun setScoreTexts(textViewA: TextView, textViewB: TextView, scoreA: Int?, scoreB: Int?) {
            textViewA.text = scoreA?.toString() ?: "-"
            textViewB.text = scoreB?.toString() ?: "-"
        }

        protected fun setProgressBars(
            container: ViewGroup,
            progressBarA: ProgressBar,
            progressBarB: ProgressBar,
            valueA: Int?,
            valueB: Int?
        ) {
            // If either value is missing, both bars keep their previous progress.
            if (valueA == null || valueB == null) {
                return
            }

            // Must come before the progress changes, so the transition captures the old values as
            // its start state.
            TransitionManager.beginDelayedTransition(container, ProgressTransition())
            // The larger side fills to 100 and the other side is scaled to it with integer
            // division. For example, A=8 and B=6 gives A=100 and B=6*100/8=75. Equal positive
            // values fill both bars. Equal values of zero or less empty both bars.
            when {
                valueA > valueB -> {
                    progressBarA.progress = 100
                    progressBarB.progress = if (valueA == 0) 0 else valueB * 100 / valueA
                }
                valueB > valueA -> {
                    progressBarA.progress = if (valueB == 0) 0 else valueA * 100 / valueB
                    progressBarB.progress = 100
                }
                valueA > 0 -> {
                    progressBarA.progress = 100
                    progressBarB.progress = 100
                }
                else -> {
                    progressBarA.progress = 0
                    progressBarB.progress = 0
                }
            }
        }
    }
}
