/*
 * Holds the LinearLayout root of the account_header_bets_casino_spin_date layout and its two text
 * children, drawDateText and gameIdText. Callers either inflate, which builds the tree and
 * forwards its root to bind, or call bind on a tree they already have.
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
 * View references of layout/account_header_bets_casino_spin_date.xml.
 */
public final class MyBetsSpinDrawDateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView drawDateText;
    @NonNull
    public final TextView gameIdText;

    public MyBetsSpinDrawDateBinding(@NonNull LinearLayout rootView, @NonNull TextView drawDateText, @NonNull TextView gameIdText) {
        this.rootView = rootView;
        this.drawDateText = drawDateText;
        this.gameIdText = gameIdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyBetsSpinDrawDateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBetsSpinDrawDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_header_bets_casino_spin_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBetsSpinDrawDateBinding bind(@NonNull View view) {
        // The root must be a LinearLayout or the cast throws ClassCastException. A child id that
        // is absent makes findViewById return null, and that null is stored without a check
        // despite the NonNull marks.
        return new MyBetsSpinDrawDateBinding((LinearLayout) view,
                view.findViewById(R.id.draw_date_text),
                view.findViewById(R.id.game_id_text));
    }
}
