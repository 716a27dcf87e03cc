/*
 * Holds the placed-bets screen's views so callers reach them without lookups. bind takes the
 * already inflated root, finds each child by its id and builds the nested totals binding from the
 * included totals view. The constructor only stores these references, and getRoot hands back the
 * root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;
import com.evdavio.components.ambassador.AmbassadorView;
import com.evdavio.feature.jalvedor.ui.view.BetInfoView;

/**
 * View references of layout/frag_placed_bets.xml.
 */
public final class PlacedBetsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AmbassadorView ambassador;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView keepSelectionText;
    /**
     * The included totals layout, kept as its own binding so its swipe, Compose and close views
     * are reached through it.
     */
    @NonNull
    public final PlacedBetsTotalsBinding totals;
    @NonNull
    public final View internalWaterMark;
    @NonNull
    public final Group totalInfoGroup;
    @NonNull
    public final BetInfoView firstInfo;
    @NonNull
    public final BetInfoView secondInfo;

    /**
     * Takes every view ready-made; bind is the usual caller, so a new view needs a parameter, a
     * field and a matching argument in bind.
     */
    public PlacedBetsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AmbassadorView ambassador, @NonNull TextView primaryText, @NonNull TextView keepSelectionText, @NonNull PlacedBetsTotalsBinding totals, @NonNull View internalWaterMark, @NonNull Group totalInfoGroup, @NonNull BetInfoView firstInfo, @NonNull BetInfoView secondInfo) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.ambassador = ambassador;
        this.primaryText = primaryText;
        this.keepSelectionText = keepSelectionText;
        this.totals = totals;
        this.internalWaterMark = internalWaterMark;
        this.totalInfoGroup = totalInfoGroup;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
    }

    /**
     * Returns the same root view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlacedBetsBinding bind(@NonNull View view) {
        // The cast requires the passed view to be the layout's ConstraintLayout root, or it throws
        // ClassCastException; the arguments follow the constructor's parameter order.
        return new PlacedBetsBinding((ConstraintLayout) view,
                view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.ambassador),
                view.findViewById(R.id.primaryText),
                view.findViewById(R.id.keepSelectionText),
                PlacedBetsTotalsBinding.bind(view.findViewById(R.id.totals)),
                view.findViewById(R.id.internalWaterMark),
                view.findViewById(R.id.totalInfoGroup),
                view.findViewById(R.id.firstInfo),
                view.findViewById(R.id.secondInfo));
    }
}
