/*
 * Gives typed access to the placed-bet detail item: a ConstraintLayout root holding a
 * RecyclerView, four BetInfoView fields and a TextView. This class has only the three-argument
 * inflate, so every caller must state whether to attach. inflate builds the tree and hands it to
 * bind, which resolves all six children by id in a single pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evdavio.feature.jalvedor.ui.view.BetInfoView;

/**
 * View references of layout/item_placed_bets_detail.xml.
 */
public final class ItemPlacedBetsDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BetInfoView odds;
    @NonNull
    public final BetInfoView placedReturns;
    @NonNull
    public final BetInfoView stake;
    @NonNull
    public final BetInfoView totalReturns;
    @NonNull
    public final TextView multipleName;

    public ItemPlacedBetsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull BetInfoView odds, @NonNull BetInfoView placedReturns, @NonNull BetInfoView stake, @NonNull BetInfoView totalReturns, @NonNull TextView multipleName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.odds = odds;
        this.placedReturns = placedReturns;
        this.stake = stake;
        this.totalReturns = totalReturns;
        this.multipleName = multipleName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlacedBetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here only when attachToParent is false. When a parent is given, the
        // inflater uses it for the root's layout params, while attaching is left to the step
        // below.
        View root = inflater.inflate(R.layout.item_placed_bets_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlacedBetsDetailBinding bind(@NonNull View view) {
        // The arguments must follow the constructor's order. odds, placedReturns, stake and
        // totalReturns are all BetInfoView, so swapping two of them still compiles but binds the
        // wrong views.
        return new ItemPlacedBetsDetailBinding((ConstraintLayout) view,
                view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.odds),
                view.findViewById(R.id.placed_returns),
                view.findViewById(R.id.stake),
                view.findViewById(R.id.total_returns),
                view.findViewById(R.id.multiple_name));
    }
}
