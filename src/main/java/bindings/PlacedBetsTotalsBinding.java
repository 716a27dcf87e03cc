/*
 * Holds the three child views of the placed-bets totals panel. PlacedBetsBinding.bind calls bind
 * with the included totals view, which must be a ConstraintLayout; the children are found by id
 * and stored once in final fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/placed_bets_totals.xml.
 */
public final class PlacedBetsTotalsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView swipeView;
    /**
     * A ComposeView, so this panel places a Compose section inside the XML layout.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageView closeIcon;

    public PlacedBetsTotalsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView swipeView, @NonNull ComposeView composeView, @NonNull ImageView closeIcon) {
        this.rootView = rootView;
        this.swipeView = swipeView;
        this.composeView = composeView;
        this.closeIcon = closeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlacedBetsTotalsBinding bind(@NonNull View view) {
        // The lookups search only this view's subtree, so these ids need to be unique only within
        // the totals layout.
        return new PlacedBetsTotalsBinding((ConstraintLayout) view,
                view.findViewById(R.id.swipeView),
                view.findViewById(R.id.composeView),
                view.findViewById(R.id.closeIcon));
    }
}
