/*
 * Wraps a LinearLayout root inflated from the account_header_bets_casino_spin layout together with
 * its four text children, so callers read them from final fields instead of repeating lookups.
 * Both inflate overloads end in bind, which casts the root and resolves each child by id once.
 * getRoot then hands back that same root.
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
 * View references of layout/account_header_bets_casino_spin.xml.
 */
public final class MyBetsCasinoSpinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView stakeText;
    @NonNull
    public final TextView bonusFunds;
    @NonNull
    public final TextView creditText;

    public MyBetsCasinoSpinBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText, @NonNull TextView stakeText, @NonNull TextView bonusFunds, @NonNull TextView creditText) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.stakeText = stakeText;
        this.bonusFunds = bonusFunds;
        this.creditText = creditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyBetsCasinoSpinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBetsCasinoSpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the returned View is the new root itself
        // and parent only supplies layout parameters. The addView below performs the attach when
        // it is asked for.
        View root = inflater.inflate(R.layout.account_header_bets_casino_spin, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyBetsCasinoSpinBinding bind(@NonNull View view) {
        return new MyBetsCasinoSpinBinding((LinearLayout) view,
                view.findViewById(R.id.time_text),
                view.findViewById(R.id.stake_text),
                view.findViewById(R.id.bonus_funds),
                view.findViewById(R.id.credit_text));
    }
}
