/*
 * Shows a seek bar for choosing how much of a bet to cash out, and reports each choice to an
 * optional CashoutStakeListener. Progress becomes a value by dividing it by 10000 and adding 1.
 * That value is sent through onAmountChanged on every move. A touch start calls onReset, and a
 * touch end calls onCashoutRequested with the final value. applyStakeMargin slides a stake label
 * along the track by setting its start margin in proportion to progress.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout

import app.evtavio.placedbets.PlacedBetsInfoDialogHandler

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cashout3.CashoutStakeListener
import com.evdavio.feature.evtavio.ui.R
import com.evdavio.feature.evtavio.ui.databinding.LayoutPartialCashoutSeekBarBinding
import app.livedata.extensions.makeVisible
import util.MathUtils
import evtavio.scoreboard.ViewBindingFrameLayout

class PartialCashoutSeekBarView(context: Context, attrs: AttributeSet) : ViewBindingFrameLayout<LayoutPartialCashoutSeekBarBinding>(
    LayoutPartialCashoutSeekBarBinding::inflate, context, attrs
), SeekBar.OnSeekBarChangeListener {
    var listenerPartialCashout: CashoutStakeListener? = null

    /**
     * Usable track length in pixels, read from the seek bar's current width on every access. For
     * example, width 500, paddings 20 and 20 and thumb width 40 give 500 - 20 - 20 - 40 / 2 = 440.
     */
    private val stakeViewMaxMargin: Int
        get() {
            val seekBar = binding.seekBar
            val thumbWidth: Int = seekBar.getResources().getDimensionPixelSize(R.dimen.seek_bar_thumb_width)
            return seekBar.getWidth() - seekBar.getPaddingStart() - seekBar.getPaddingEnd() - thumbWidth / 2
        }

    init {
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    /** The info icon explains partial cash out. */
    fun setListenerShowMoreInfo(showInfoDialog: PlacedBetsInfoDialogHandler) {
        binding.icon.setOnClickListener {
            showInfoDialog(context.getString(R.string.evtavio_partial_cashout_title), context.getString(R.string.evtavio_partial_cashout_info))
        }
    }

    fun applyStakeMargin(progress: Double, max: Double, stakeView: AppCompatTextView?) =
        applyStakeMargin(this, progress, max, stakeView)

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress 5000 gives 5000 / 10000 + 1 = 1.5, and progress 0 gives 1.0.
        val cashoutValue: Double = (progress.toDouble() / 10000.0) + 1.0
        listenerPartialCashout?.onAmountChanged(cashoutValue)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        listenerPartialCashout?.onReset()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val value = (seekBar.progress.toDouble() / 10000.0) + 1.0
        listenerPartialCashout?.onCashoutRequested(value)
    }

    companion object {
        const val initialProgress: Int = 0

        @JvmStatic
        fun applyStakeMargin(
            view: PartialCashoutSeekBarView,
            progress: Double,
            max: Double,
            stakeView: AppCompatTextView?
        ) {
            val viewMaxMargin: Int = view.stakeViewMaxMargin
            // The margin scales progress against max + 1, so progress 49, max 99 and a 440 px
            // track give 49 * 440 / 100 = 215.6, which MathUtils rounds to an int.
            val margin: Int = MathUtils.roundToInt(progress * viewMaxMargin / (max + 1))
            // stakeView must be non-null and hold ConstraintLayout params, or the !! or the cast
            // throws.
            val params: ConstraintLayout.LayoutParams =
                stakeView!!.getLayoutParams() as ConstraintLayout.LayoutParams
            (params as ViewGroup.MarginLayoutParams).marginStart = margin
            stakeView.setLayoutParams(params)
            stakeView.makeVisible()
        }
    }
}
