package evtavio.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.BetOddsView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.ReAddToJalvedorView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashoutContainerView;

/**
 * Holds views of a card layout rooted in a CardView; all ten fields are final and set only in the
 * constructor.
 */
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

    /**
     * divider and separator are both plain View, so passing them in swapped order compiles and
     * binds each name to the other view. The other parameters have distinct types.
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
                          @NonNull ReAddToJalvedorView jalvedorView) {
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
    }

    /**
     * Returns the CardView itself, not the inner content layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
