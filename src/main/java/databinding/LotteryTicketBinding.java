/*
 * Binds one lottery ticket history entry: a LinearLayout root with the ticket's texts, a nested
 * LinearLayout, three separate result texts, a general status text and a detail text. inflate
 * builds the tree and calls bind, which performs nine lookups by id and stores them in final
 * fields. statusWon, statusLost and statusVoid are three distinct views, and the binding itself
 * shows or hides none of them.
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
 * View references of layout/lotto_history_ticket.xml.
 */
public final class LotteryTicketBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView settledDate;
    /**
     * A second LinearLayout, distinct from rootView: rootView comes from casting the bound view,
     * while this one comes from the status_layout lookup.
     */
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusWon;
    @NonNull
    public final TextView statusLost;
    @NonNull
    public final TextView statusVoid;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView detailText;

    /**
     * Eight of the ten parameters are TextView, so only bind's argument order keeps each one
     * matched to its id.
     */
    public LotteryTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView gameNameText, @NonNull TextView priceText, @NonNull TextView settledDate, @NonNull LinearLayout statusLayout, @NonNull TextView statusWon, @NonNull TextView statusLost, @NonNull TextView statusVoid, @NonNull TextView statusText, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.gameNameText = gameNameText;
        this.priceText = priceText;
        this.settledDate = settledDate;
        this.statusLayout = statusLayout;
        this.statusWon = statusWon;
        this.statusLost = statusLost;
        this.statusVoid = statusVoid;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards a null parent and no attach, so the ticket root has no layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching is handled by the flag below.
        View root = inflater.inflate(R.layout.lotto_history_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryTicketBinding bind(@NonNull View view) {
        // Each lookup is cast to its parameter type. status_layout must be a LinearLayout and the
        // other eight ids must be TextViews, or a ClassCastException is thrown here.
        return new LotteryTicketBinding((LinearLayout) view,
                view.findViewById(R.id.game_name_text),
                view.findViewById(R.id.price_text),
                view.findViewById(R.id.settled_date),
                view.findViewById(R.id.status_layout),
                view.findViewById(R.id.status_won),
                view.findViewById(R.id.status_lost),
                view.findViewById(R.id.status_void),
                view.findViewById(R.id.status_text),
                view.findViewById(R.id.detail_text));
    }
}
