/*
 * Holds the accept-price-changes row: a label and a switch under a LinearLayout root. It is
 * reached either through inflate, which creates the row and binds it, or through
 * JalvedorContentBinding, which passes the row view it finds by id. Both paths end in the same
 * bind, so the row's root must be a LinearLayout in both cases.
 */
package app.jalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/jalvedor_accept_price_changes.xml, a row of the mini bet slip's content (JalvedorContentBinding).
 */
public final class JalvedorAcceptPriceChangesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView acceptPriceChangesLabel;
    @NonNull
    public final SwitchCompat acceptPriceChangesSwitch;

    public JalvedorAcceptPriceChangesBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptPriceChangesLabel, @NonNull SwitchCompat acceptPriceChangesSwitch) {
        this.rootView = rootView;
        this.acceptPriceChangesLabel = acceptPriceChangesLabel;
        this.acceptPriceChangesSwitch = acceptPriceChangesSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorAcceptPriceChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens afterwards, so bind gets
        // the row itself, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.jalvedor_accept_price_changes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalvedorAcceptPriceChangesBinding bind(@NonNull View view) {
        // The given view is cast to LinearLayout as the root; the label and the switch are looked
        // up beneath it.
        return new JalvedorAcceptPriceChangesBinding((LinearLayout) view,
                view.findViewById(R.id.acceptPriceChangesLabel),
                view.findViewById(R.id.acceptPriceChangesSwitch));
    }
}
