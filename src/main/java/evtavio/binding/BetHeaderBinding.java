package evtavio.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.BetHeaderView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.ScoreboardEventView;

/**
 * Holds the header and scoreboard views of a layout rooted in a LinearLayout; fields are final and
 * set only in the constructor.
 */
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

    /**
     * Returns the LinearLayout, not header.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
