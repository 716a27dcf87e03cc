/*
 * Binds the row_odds layout, exposing its LinearLayout root and one Spinner child found by the id
 * spinner. inflate builds the row and passes its root to bind, which does the single lookup and
 * wraps both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/row_odds.xml.
 */
public final class SpinnerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Spinner spinner;

    public SpinnerBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so root is the inflated row, and parent only provides layout
        // parameters.
        View root = inflater.inflate(R.layout.row_odds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerBinding bind(@NonNull View view) {
        // The view with id spinner must be a Spinner or one of its subclasses, or this call throws
        // ClassCastException.
        return new SpinnerBinding((LinearLayout) view,
                view.findViewById(R.id.spinner));
    }
}
