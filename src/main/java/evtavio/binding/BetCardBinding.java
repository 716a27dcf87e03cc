/*
 * Caches ten child views of the bet card layout plus its CardView root. The children include a
 * title row container, a nested RecyclerView, an odds view, a cashout container and a
 * ReAddToJalvedorView. Only the three-argument inflate exists, so callers always choose a parent
 * and whether to attach. inflate creates the card detached, optionally adds it, and then delegates
 * to bind. bind resolves every child by id within the card's own subtree.
 */
package evtavio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.BetOddsView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.ReAddToJalvedorView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashoutContainerView;

public final class BetCardBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CashoutContainerView cashoutContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View separator;

    @NonNull
    public final BetOddsView oddsView;

    @NonNull
    public final ReAddToJalvedorView jalvedorView;

    /** The title and combined odds row, shown for multiples only. */
    @NonNull
    public final LinearLayout evtaVioBetHeaderContainer;

    /**
     * Arguments are positional and several share a type: divider and separator are both View, and
     * content and evtaVioBetHeaderContainer are both LinearLayout. Swapping either pair still
     * compiles, so the order here must match the order of lookups in bind.
     */
    public BetCardBinding(@NonNull CardView rootView,
                          @NonNull View divider,
                          @NonNull LinearLayout content,
                          @NonNull AppCompatImageView icon,
                          @NonNull CashoutContainerView cashoutContainer,
                          @NonNull AppCompatTextView titleText,
                          @NonNull RecyclerView recyclerView,
                          @NonNull View separator,
                          @NonNull BetOddsView oddsView,
                          @NonNull ReAddToJalvedorView jalvedorView,
                          @NonNull LinearLayout evtaVioBetHeaderContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.content = content;
        this.icon = icon;
        this.cashoutContainer = cashoutContainer;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.oddsView = oddsView;
        this.jalvedorView = jalvedorView;
        this.evtaVioBetHeaderContainer = evtaVioBetHeaderContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static BetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The card is inflated unattached so the parent can still supply layout params while the
        // card root is returned. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.evtavio_bet_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetCardBinding bind(@NonNull View view) {
        // Lookups search only beneath this card, so an id such as recycler_view resolves to the
        // view inside this card even when other layouts use the same id. The root must be a
        // CardView or the cast fails.
        return new BetCardBinding((CardView) view,
                view.findViewById(R.id.divider),
                view.findViewById(R.id.content),
                view.findViewById(R.id.icon),
                view.findViewById(R.id.cashout_container),
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.separator),
                view.findViewById(R.id.odds_view),
                view.findViewById(R.id.jalvedor_view),
                view.findViewById(R.id.evta_vio_bet_header_container));
    }
}
