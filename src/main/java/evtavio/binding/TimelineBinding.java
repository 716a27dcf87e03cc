/*
 * Binds a timeline row: a ConstraintLayout root holding a TextView, a SoFarScoresView and a
 * TimelineView from the vipulasri timeline library. inflate builds the row detached, optionally
 * adds it to parent, and delegates to bind. bind resolves the three children by their camel-case
 * and plain ids.
 */
package evtavio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.SoFarScoresView;
import com.github.vipulasri.timelineview.TimelineView;

public final class TimelineBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final SoFarScoresView scoresView;

    @NonNull
    public final TimelineView timeline;

    public TimelineBinding(@NonNull ConstraintLayout rootView,
                           @NonNull TextView text,
                           @NonNull SoFarScoresView scoresView,
                           @NonNull TimelineView timeline) {
        this.rootView = rootView;
        this.text = text;
        this.scoresView = scoresView;
        this.timeline = timeline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the row's own root as the result. Attaching
        // happens below only when requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineBinding bind(@NonNull View view) {
        // The root is cast to ConstraintLayout, so bind throws ClassCastException for a layout
        // whose root is another type.
        return new TimelineBinding((ConstraintLayout) view,
                view.findViewById(R.id.text),
                view.findViewById(R.id.scoresView),
                view.findViewById(R.id.timeline));
    }
}
