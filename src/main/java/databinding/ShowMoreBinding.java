/*
 * Binds the row_fixture_showmore layout: a LinearLayout root with the showMoreText, showMore and
 * worldcupShowLess text views, split by a plain separator View. One instance is built through bind
 * for each inflated or supplied tree, and all of its fields point into that tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/row_fixture_showmore.xml.
 */
public final class ShowMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView showMoreText;
    @NonNull
    public final TextView showMore;
    /**
     * bind looks this view up by the id worlcup_show_more_show_less_separator, spelled exactly
     * that way, so the layout must use that same id or the field is null.
     */
    @NonNull
    public final View worlcupShowMoreShowLessSeparator;
    @NonNull
    public final TextView worldcupShowLess;

    public ShowMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView showMoreText, @NonNull TextView showMore, @NonNull View worlcupShowMoreShowLessSeparator, @NonNull TextView worldcupShowLess) {
        this.rootView = rootView;
        this.showMoreText = showMoreText;
        this.showMore = showMore;
        this.worlcupShowMoreShowLessSeparator = worlcupShowMoreShowLessSeparator;
        this.worldcupShowLess = worldcupShowLess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes have no parent to resolve
        // against and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_fixture_showmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowMoreBinding bind(@NonNull View view) {
        // Four lookups in constructor order; the separator is typed as plain View, and the others
        // must be TextViews.
        return new ShowMoreBinding((LinearLayout) view,
                view.findViewById(R.id.show_more_text),
                view.findViewById(R.id.show_more),
                view.findViewById(R.id.worlcup_show_more_show_less_separator),
                view.findViewById(R.id.worldcup_show_less));
    }
}
