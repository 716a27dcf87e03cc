package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Exposes the LineChart directly, so chart setup is done on this field.
 */
public final class ChartCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    public ChartCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull LineChart chart, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.chart = chart;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root. The chart, icon and two text views are separate
        // fields, not the root.
        return this.rootView;
    }
}
