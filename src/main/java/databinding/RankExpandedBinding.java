/*
 * Gives typed access to the row_footer layout's children: the date, stakeText, legCount and
 * marketDescription text views, the inplayIcon image, two plain separator Views and the
 * worldcupRankExpandedDescription LinearLayout. The inflate overloads create that tree and pass it
 * through bind. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * LinearLayout.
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
 * View references of layout/row_footer.xml.
 */
public final class RankExpandedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView stakeText;
    @NonNull
    public final TextView legCount;
    @NonNull
    public final TextView marketDescription;
    @NonNull
    public final ImageView inplayIcon;
    @NonNull
    public final View separatorBackground;
    @NonNull
    public final View worldcupRankExpandedSeparatorBottom;
    /**
     * A container inside the row, separate from rootView; changing its visibility shows or hides
     * all of its children together.
     */
    @NonNull
    public final LinearLayout worldcupRankExpandedDescription;

    public RankExpandedBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView stakeText, @NonNull TextView legCount, @NonNull TextView marketDescription, @NonNull ImageView inplayIcon, @NonNull View separatorBackground, @NonNull View worldcupRankExpandedSeparatorBottom, @NonNull LinearLayout worldcupRankExpandedDescription) {
        this.rootView = rootView;
        this.date = date;
        this.stakeText = stakeText;
        this.legCount = legCount;
        this.marketDescription = marketDescription;
        this.inplayIcon = inplayIcon;
        this.separatorBackground = separatorBackground;
        this.worldcupRankExpandedSeparatorBottom = worldcupRankExpandedSeparatorBottom;
        this.worldcupRankExpandedDescription = worldcupRankExpandedDescription;
    }

    /**
     * Returns the same LinearLayout passed to the constructor, so it matches what inflate produced
     * or what bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_footer, parent, false);
        // When true, the inflated row becomes the last child of parent, because addView with no
        // index appends.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankExpandedBinding bind(@NonNull View view) {
        // Arguments follow the constructor's parameter order. Two lookups are typed as plain View
        // and one as LinearLayout, and each result must match its parameter type or the call
        // throws ClassCastException.
        return new RankExpandedBinding((LinearLayout) view,
                view.findViewById(R.id.date),
                view.findViewById(R.id.stake_text),
                view.findViewById(R.id.leg_count),
                view.findViewById(R.id.market_description),
                view.findViewById(R.id.inplay_icon),
                view.findViewById(R.id.separator_background),
                view.findViewById(R.id.worldcup_rank_expanded_separator_bottom),
                view.findViewById(R.id.worldcup_rank_expanded_description));
    }
}
