/*
 * Binds the account_header_bets_placed_cash_out_information layout, holding references to a header
 * container, an expand image and a description container under a LinearLayout root. inflate
 * creates the tree and bind resolves the three children by id under that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/account_header_bets_placed_cash_out_information.xml.
 */
public final class CashOutHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final ImageView expandImg;
    /**
     * Found by id anywhere under the root, so it need not be a direct child. It is typed
     * LinearLayout, and a view of another type at that id throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout descriptionContainer;

    public CashOutHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerContainer, @NonNull ImageView expandImg, @NonNull LinearLayout descriptionContainer) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.expandImg = expandImg;
        this.descriptionContainer = descriptionContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashOutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashOutHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. The manual addView below
        // attaches it only when requested.
        View root = inflater.inflate(R.layout.account_header_bets_placed_cash_out_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashOutHistoryBinding bind(@NonNull View view) {
        return new CashOutHistoryBinding((LinearLayout) view,
                view.findViewById(R.id.header_container),
                view.findViewById(R.id.expand_img),
                view.findViewById(R.id.description_container));
    }
}
