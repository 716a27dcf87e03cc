/*
 * Shows the cash-out status of a bet as text in a view added in code, and drives a progress bar
 * owned by the caller. renderState chooses the text, color and bar visibility for each cashing-out
 * state, and renderClosed writes the summary for a closed bet. While cashing out, animateProgress
 * runs a three-second animation from 0 to 100 that CashingOutProgressListener receives.
 * ProgressListenerRemover then clears the animator's update listeners once the animation ends.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import app.cashout3.CashingOutProgressListener
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import androidx.appcompat.widget.AppCompatTextView
import app.format.formatCurrency
import cashout.model.CashoutState
import com.evdavio.feature.evtavio.ui.R
import databinding.LayoutCashingOutStateBinding
import evtavio.scoreboard.ViewBindingFrameLayout
import colors.ColorResolver

class CashingOutStateView(
    context: Context,
    attrs: AttributeSet
) : ViewBindingFrameLayout<LayoutCashingOutStateBinding>(LayoutCashingOutStateBinding::inflate, context, attrs) {
    /**
     * Holds the same animator it listens to, so onAnimationEnd can remove every update listener
     * from it; the other callbacks do nothing.
     */
    class ProgressListenerRemover(
        private val animator: ValueAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            animator.removeAllUpdateListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    val primaryColor = ColorResolver.resolveColor(context, 2131107561)
    val secondaryColor = ColorResolver.resolveColor(context, 2131107555)
    val accentColor = ColorResolver.resolveColor(context, 2131107556)

    /**
     * Created in code and appended to rootView at construction; every status message in this view
     * is written to it.
     */
    private val text = AppCompatTextView(context).also { binding.rootView.addView(it) }

    /** A closed bet's summary: the amount paid back, and the reimbursement when there is one. */
    fun renderClosed(refund: Double, reimbursement: Double?, currencyIsoCode: String) {
        text.setTextColor(secondaryColor)
        // With a null reimbursement only the cashed-out string is shown; otherwise " + " and the
        // formatted reimbursement are appended.
        text.text = context.getString(R.string.evtavio_cashed_out, formatCurrency(refund, currencyIsoCode)) +
            (reimbursement?.let { " + " + formatCurrency(it, currencyIsoCode) } ?: "")
    }

    /** Where a cash out stands: running (the bar fills), done (the amount paid) or idle. */
    fun renderState(state: CashoutState.CashingOutState, currencyIsoCode: String, progress: ProgressBar) {
        // Only the in-progress branch shows the bar, through animateProgress; the success and idle
        // branches hide it.
        when (state) {
            is CashoutState.CashingOutState.CashingOutInProgress -> {
                text.setTextColor(primaryColor)
                text.setText(R.string.evtavio_cashing_out)
                animateProgress(progress, accentColor)
            }
            is CashoutState.CashingOutState.CashedOutSuccess -> {
                progress.makeGone()
                text.setTextColor(secondaryColor)
                text.text = context.getString(R.string.evtavio_cashed_out, formatCurrency(state.data.cashedOutValue, currencyIsoCode))
            }
            CashoutState.CashingOutState.Idle -> {
                progress.makeGone()
                // Idle clears the text but keeps whatever text color was set last.
                text.text = ""
            }
        }
    }

    fun animateProgress(progressBar: ProgressBar, targetColor: Int) {
        progressBar.makeVisible()
        // A max of 100 matches the animator's end value, so each animated value maps directly to a
        // fraction of the bar.
        progressBar.max = 100

        // Each call builds a new animator that counts from INITIAL_STATE to 100 over 3000 ms.
        val bteLiveOdds = ValueAnimator.ofInt(INITIAL_STATE, 100)
        bteLiveOdds.apply {
            duration = 3000L
            addUpdateListener(CashingOutProgressListener(progressBar, this@CashingOutStateView, targetColor))
            addListener(ProgressListenerRemover(bteLiveOdds))
        }
        bteLiveOdds.start()
    }

    companion object {
        /**
         * Start value of the progress animation.
         */
        const val INITIAL_STATE = 0
    }
}
