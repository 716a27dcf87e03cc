/*
 * Wraps the single placed-bet item and exposes only its LinearLayout root, because bind looks up
 * no children. inflate(inflater) passes a null parent and no attach to the three-argument form,
 * which inflates the layout and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/item_placed_bets_single.xml.
 */
public final class ItemPlacedBetsSingleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemPlacedBetsSingleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlacedBetsSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no generated layout params, so whichever container adds
        // it later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlacedBetsSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_placed_bets_single, parent, false);
        if (attachToParent) {
            // Reached only when the caller asks to attach; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlacedBetsSingleBinding bind(@NonNull View view) {
        // The cast is the only check made: a view that is not a LinearLayout throws
        // ClassCastException.
        return new ItemPlacedBetsSingleBinding((LinearLayout) view);
    }
}
