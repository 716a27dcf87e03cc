/*
 * Binds a lottery month row: a LinearLayout root with one TextView for the date. Both inflate
 * overloads end in the three-argument form, which inflates the month header layout, attaches it
 * only when asked, and hands the result to bind for its single lookup.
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
 * View references of layout/account_header_lottery_bets_placed_month.xml.
 */
public final class LotteryDateRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView dateText;

    public LotteryDateRowBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryDateRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach; the root is left
        // without layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, decides the root's layout params; the addView below runs only when
        // attachToParent is true, and it then needs a non-null parent.
        View root = inflater.inflate(R.layout.account_header_lottery_bets_placed_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryDateRowBinding bind(@NonNull View view) {
        // date_text is the only lookup. The root cast fails with ClassCastException for any view
        // that is not a LinearLayout.
        return new LotteryDateRowBinding((LinearLayout) view,
                view.findViewById(R.id.date_text));
    }
}
