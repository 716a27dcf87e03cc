/*
 * Holds the LinearLayout root of the fragment_rdl_settings_row layout and its single text view.
 * inflate creates the row and bind casts the root and finds the text by id.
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
 * View references of layout/fragment_rdl_settings_row.xml.
 */
public final class FragmentRdlSettingsRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The row's text; its link part opens the RDL settings dialog. */
    @NonNull
    public final TextView rdlRow;

    public FragmentRdlSettingsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView rdlRow) {
        this.rootView = rootView;
        this.rdlRow = rdlRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRdlSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so XML layout params on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRdlSettingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only provides layout params. addView attaches the view when
        // requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rdl_settings_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRdlSettingsRowBinding bind(@NonNull View view) {
        // A root that is not a LinearLayout throws ClassCastException here, and a missing rdl_row
        // id stores null.
        return new FragmentRdlSettingsRowBinding((LinearLayout) view, view.findViewById(R.id.rdl_row));
    }
}
