/*
 * Keeps references into the account_header_bets_placed_show_settled_layout tree: an inner
 * LinearLayout called header, the settledHeaderImg image, and three text views for the title,
 * description and amount. bind resolves these once from a LinearLayout root, and the constructor
 * keeps them in final fields. Updating the header therefore means setting values on these views
 * rather than looking them up again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/account_header_bets_placed_show_settled_layout.xml.
 */
public final class SettledHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Nested LinearLayout found by the id header; it is a child of rootView, not the root itself.
     */
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView settledHeaderImg;
    @NonNull
    public final TextView evtaVioSportsSettledHeaderTitle;
    @NonNull
    public final TextView evtaVioSportsSettledHeaderDescription;
    @NonNull
    public final TextView evtaVioSportsSettledHeaderAmount;

    public SettledHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header, @NonNull ImageView settledHeaderImg, @NonNull TextView evtaVioSportsSettledHeaderTitle, @NonNull TextView evtaVioSportsSettledHeaderDescription, @NonNull TextView evtaVioSportsSettledHeaderAmount) {
        this.rootView = rootView;
        this.header = header;
        this.settledHeaderImg = settledHeaderImg;
        this.evtaVioSportsSettledHeaderTitle = evtaVioSportsSettledHeaderTitle;
        this.evtaVioSportsSettledHeaderDescription = evtaVioSportsSettledHeaderDescription;
        this.evtaVioSportsSettledHeaderAmount = evtaVioSportsSettledHeaderAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettledHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching, so the caller places the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettledHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the new header tree whether or not parent is null, because attach is forced to
        // false here.
        View root = inflater.inflate(R.layout.account_header_bets_placed_show_settled_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettledHeaderBinding bind(@NonNull View view) {
        // The cast is the first argument, so a root that is not a LinearLayout fails before any
        // lookup runs.
        return new SettledHeaderBinding((LinearLayout) view,
                view.findViewById(R.id.header),
                view.findViewById(R.id.settled_header_img),
                view.findViewById(R.id.evta_vio_sports_settled_header_title),
                view.findViewById(R.id.evta_vio_sports_settled_header_description),
                view.findViewById(R.id.evta_vio_sports_settled_header_amount));
    }
}
