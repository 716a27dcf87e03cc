/*
 * Holds the views of the cashout_multiple_notification_dialog layout, an info icon and a
 * RecyclerView under a LinearLayout root. The static inflate overloads create the view tree and
 * pass it to bind, which looks up both children by id. The one-argument overload uses no parent,
 * so the root gets no layout params from one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/cashout_multiple_notification_dialog.xml.
 */
public final class CashoutMultipleNotificationDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView cashoutInfoIcon;
    /**
     * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public CashoutMultipleNotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cashoutInfoIcon, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cashoutInfoIcon = cashoutInfoIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashoutMultipleNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashoutMultipleNotificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.cashout_multiple_notification_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashoutMultipleNotificationDialogBinding bind(@NonNull View view) {
        return new CashoutMultipleNotificationDialogBinding((LinearLayout) view,
                view.findViewById(R.id.cashout_info_icon),
                view.findViewById(R.id.recycler_view));
    }
}
