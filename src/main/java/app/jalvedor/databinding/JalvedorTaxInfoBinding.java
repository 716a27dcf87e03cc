/*
 * Holds the tax-info row of the mini bet slip under a LinearLayout root. bind does no child
 * lookup: it stores the given view both as rootView and as taxInfoContainer. The two fields
 * therefore always point at the same LinearLayout, and views added to the container are added to
 * the root.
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
 * View references of layout/jalvedor_tax_info.xml, a row of the mini bet slip's content (JalvedorContentBinding).
 */
public final class JalvedorTaxInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout taxInfoContainer;

    public JalvedorTaxInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout taxInfoContainer) {
        this.rootView = rootView;
        this.taxInfoContainer = taxInfoContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorTaxInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind gets the row's root; it is attached afterwards only
        // on request, with a non-null parent.
        View root = inflater.inflate(R.layout.jalvedor_tax_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalvedorTaxInfoBinding bind(@NonNull View view) {
        // The view must be a LinearLayout. JalvedorContentBinding passes the view it finds by the
        // tax row's id.
        return new JalvedorTaxInfoBinding((LinearLayout) view, (LinearLayout) view);
    }
}
