/*
 * On click, moves the seek bar to a preset value and reports the resulting value to the view's
 * partial cashout listener, if one is set. The bar's progress counts 10000 units per 1.0 above a
 * base of 1.0.
 */
package app.cashout3;

import com.evdavio.feature.evtavio.ui.databinding.LayoutPartialCashoutSeekBarBinding;

import android.view.View;
import android.widget.ProgressBar;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.PartialCashoutSeekBarView;

import util.MathUtils;

public final class PartialCashoutStepClickListener implements View.OnClickListener {
    public final LayoutPartialCashoutSeekBarBinding binding;
    public final PartialCashoutSeekBarView seekBar;
    public final double value;

    public PartialCashoutStepClickListener(LayoutPartialCashoutSeekBarBinding binding, PartialCashoutSeekBarView seekBar, double value) {
        this.binding = binding;
        this.seekBar = seekBar;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int initialProgress = PartialCashoutSeekBarView.initialProgress;
        ProgressBar progressBar = binding.seekBar;
        // For example, a value of 1.25 gives a stake of 0.25 and a progress of ceil(2500.0) =
        // 2500. The ceil rounds any fraction of a unit up.
        double stake = this.value + -1.0;
        PartialCashoutSeekBarView view2 = this.seekBar;
        progressBar.setProgress(MathUtils.toInt(Math.ceil(stake * 10000.0)), true);
        CashoutStakeListener listener = view2.getListenerPartialCashout();
        if (listener != null) {
            // The progress is read back rather than reusing value, so the reported figure reflects
            // any clamping by setProgress to the bar's range. Progress 2500 reports 2500 / 10000.0
            // + 1.0 = 1.25.
            listener.onCashoutRequested(progressBar.getProgress() / 10000.0 + 1.0);
        }
    }
}
