/*
 * Binds the row_status layout: a LinearLayout root whose children include the rankTitle,
 * worldcupPrize, worldcupRankPosition and odds text views, two image views, a separator View and a
 * nested LinearLayout named background. bind looks each child up by id once, and the resulting
 * object keeps them in final fields for as long as it lives.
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
 * View references of layout/row_status.xml.
 */
public final class RankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView rankTitle;
    /**
     * A LinearLayout found by the id background; it is a separate view from rootView.
     */
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView worldcupVignette;
    @NonNull
    public final TextView worldcupPrize;
    @NonNull
    public final TextView worldcupRankPosition;
    @NonNull
    public final TextView odds;
    /**
     * Typed only as View, so only the generic View methods, such as setVisibility, are available
     * on it.
     */
    @NonNull
    public final View worldcupRankSeparatorBottom;
    @NonNull
    public final ImageView rankIcon;

    public RankBinding(@NonNull LinearLayout rootView, @NonNull TextView rankTitle, @NonNull LinearLayout background, @NonNull ImageView worldcupVignette, @NonNull TextView worldcupPrize, @NonNull TextView worldcupRankPosition, @NonNull TextView odds, @NonNull View worldcupRankSeparatorBottom, @NonNull ImageView rankIcon) {
        this.rootView = rootView;
        this.rankTitle = rankTitle;
        this.background = background;
        this.worldcupVignette = worldcupVignette;
        this.worldcupPrize = worldcupPrize;
        this.worldcupRankPosition = worldcupRankPosition;
        this.odds = odds;
        this.worldcupRankSeparatorBottom = worldcupRankSeparatorBottom;
        this.rankIcon = rankIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout parameters are resolved
        // against it; attaching happens separately below.
        View root = inflater.inflate(R.layout.row_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankBinding bind(@NonNull View view) {
        // Each lookup searches the whole subtree under view, not only its direct children, and a
        // missing id yields null.
        return new RankBinding((LinearLayout) view,
                view.findViewById(R.id.rank_title),
                view.findViewById(R.id.background),
                view.findViewById(R.id.worldcup_vignette),
                view.findViewById(R.id.worldcup_prize),
                view.findViewById(R.id.worldcup_rank_position),
                view.findViewById(R.id.odds),
                view.findViewById(R.id.worldcup_rank_separator_bottom),
                view.findViewById(R.id.rank_icon));
    }
}
