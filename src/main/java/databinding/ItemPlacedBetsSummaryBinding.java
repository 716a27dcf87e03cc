/*
 * Binds the placed-bets summary item, a FrameLayout root with two TextViews. inflate creates the
 * tree under an optional parent and attaches it only on request. It then delegates to bind, which
 * finds both texts by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/item_placed_bets_summary.xml.
 */
public final class ItemPlacedBetsSummaryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;

    /**
     * secondText comes before firstText in the parameters. bind passes them in that order, and
     * because both are TextView, a swap would compile without any warning.
     */
    public ItemPlacedBetsSummaryBinding(@NonNull FrameLayout rootView, @NonNull TextView secondText, @NonNull TextView firstText) {
        this.rootView = rootView;
        this.secondText = secondText;
        this.firstText = firstText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlacedBetsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the attach decision is made by the flag
        // below.
        View root = inflater.inflate(R.layout.item_placed_bets_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlacedBetsSummaryBinding bind(@NonNull View view) {
        // The root is cast to FrameLayout, so binding a view of any other class throws
        // ClassCastException.
        return new ItemPlacedBetsSummaryBinding((FrameLayout) view,
                view.findViewById(R.id.second_text),
                view.findViewById(R.id.first_text));
    }
}
