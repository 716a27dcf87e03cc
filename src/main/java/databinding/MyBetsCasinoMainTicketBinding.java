/*
 * Binds a casino game result row: a LinearLayout root with an expand icon and four TextViews for
 * the game name, session, date and profit. Both inflate overloads end in bind, which finds the
 * five children by id and stores them in final fields.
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
 * View references of layout/account_header_bets_casino_game_result.xml.
 */
public final class MyBetsCasinoMainTicketBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The only ImageView in this binding; the binding does not change its image or rotation.
     */
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView sessionText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView profitText;

    /**
     * Four of the parameters are TextView. bind fills them in the order gameNameText, sessionText,
     * dateText, profitText, and a swap would still compile.
     */
    public MyBetsCasinoMainTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandIcon, @NonNull TextView gameNameText, @NonNull TextView sessionText, @NonNull TextView dateText, @NonNull TextView profitText) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.gameNameText = gameNameText;
        this.sessionText = sessionText;
        this.dateText = dateText;
        this.profitText = profitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyBetsCasinoMainTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBetsCasinoMainTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching the row; the attach happens below only
        // on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.account_header_bets_casino_game_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBetsCasinoMainTicketBinding bind(@NonNull View view) {
        // The root must be a LinearLayout, and expand_icon must resolve to an ImageView, since
        // each generic lookup is cast to its parameter type.
        return new MyBetsCasinoMainTicketBinding((LinearLayout) view,
                view.findViewById(R.id.expand_icon),
                view.findViewById(R.id.game_name_text),
                view.findViewById(R.id.session_text),
                view.findViewById(R.id.date_text),
                view.findViewById(R.id.profit_text));
    }
}
