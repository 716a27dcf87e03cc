/*
 * Holds typed references to the views of the chart_card layout: a ConstraintLayout root with an
 * icon, a LineChart, and title and subtitle texts. The inflate overloads create the layout and
 * hand its root to bind, which looks up each child by id and stores it; getRoot returns that root
 * so the binding's view can be placed on a screen.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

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
        return this.rootView;
    }

    @NonNull
    public static ChartCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use it for layout parameters without
        // attaching; attaching is then done by hand below. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.chart_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartCardBinding bind(@NonNull View view) {
        return new ChartCardBinding((ConstraintLayout) view,
                view.findViewById(R.id.icon_view),
                view.findViewById(R.id.chart),
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.subtitle_view));
    }
}
