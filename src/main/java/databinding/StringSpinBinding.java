/*
 * Gives access to the account_header_bets_placed_string_fixed layout: a LinearLayout root with a
 * single TextView stored as text. Both inflate overloads produce the root and hand it to bind,
 * which does the only lookup.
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
 * View references of layout/account_header_bets_placed_string_fixed.xml.
 */
public final class StringSpinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView text;

    public StringSpinBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StringSpinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StringSpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so root is the new tree rather than the parent, and the parent only
        // shapes layout parameters.
        View root = inflater.inflate(R.layout.account_header_bets_placed_string_fixed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StringSpinBinding bind(@NonNull View view) {
        // Only the view with id text is looked up; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new StringSpinBinding((LinearLayout) view,
                view.findViewById(R.id.text));
    }
}
