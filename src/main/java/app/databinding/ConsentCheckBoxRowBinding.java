/*
 * Holds the consent row's root and its checkbox and label views. bind finds them once, so callers
 * read the fields instead of searching the view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/consent_check_box_row.xml.
 */
public final class ConsentCheckBoxRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CheckBox consentCheckbox;
    @NonNull
    public final TextView consentLabel;

    public ConsentCheckBoxRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox consentCheckbox, @NonNull TextView consentLabel) {
        this.rootView = rootView;
        this.consentCheckbox = consentCheckbox;
        this.consentLabel = consentLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsentCheckBoxRowBinding bind(@NonNull View view) {
        // The view passed in must be the row's LinearLayout root, or the cast throws
        // ClassCastException. The checkbox and the label are then looked up by id beneath it.
        return new ConsentCheckBoxRowBinding((LinearLayout) view,
                view.findViewById(R.id.id_2131428138),
                view.findViewById(R.id.id_2131430854));
    }
}
