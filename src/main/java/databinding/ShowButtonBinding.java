/*
 * Pairs the LinearLayout root of the row_bus_content layout with its single Button, showButton.
 * inflate creates the root and optionally appends it to a parent, then bind fetches the button by
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/row_bus_content.xml.
 */
public final class ShowButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button showButton;

    public ShowButtonBinding(@NonNull LinearLayout rootView, @NonNull Button showButton) {
        this.rootView = rootView;
        this.showButton = showButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so root stays the inflated row; the parent, if any, only
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.row_bus_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowButtonBinding bind(@NonNull View view) {
        // show_button must exist somewhere below the root, otherwise showButton is stored as null.
        return new ShowButtonBinding((LinearLayout) view,
                view.findViewById(R.id.show_button));
    }
}
