/*
 * Binds the bet header layout: a LinearLayout root that holds a BetHeaderView and a
 * ScoreboardEventView. inflate builds the tree detached, adds it to parent only on request, and
 * then calls bind. bind resolves the two children by id and wraps them together with the root.
 */
package evtavio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.BetHeaderView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.ScoreboardEventView;

public final class BetHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BetHeaderView header;

    @NonNull
    public final ScoreboardEventView scoreboard;

    public BetHeaderBinding(@NonNull LinearLayout rootView,
                            @NonNull BetHeaderView header,
                            @NonNull ScoreboardEventView scoreboard) {
        this.rootView = rootView;
        this.header = header;
        this.scoreboard = scoreboard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the root unattached while still using parent for layout params; the
        // manual addView below does the attaching, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.evtavio_bet_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetHeaderBinding bind(@NonNull View view) {
        // The root is cast to LinearLayout, so a layout with a different root type fails here with
        // ClassCastException.
        return new BetHeaderBinding((LinearLayout) view,
                view.findViewById(R.id.header),
                view.findViewById(R.id.scoreboard));
    }
}
