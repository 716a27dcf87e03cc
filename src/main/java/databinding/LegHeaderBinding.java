/*
 * Binds a header row made of a LinearLayout root and one TextView, inflated from the row fixture
 * header layout rather than from a layout named after the class. The inflate overload without a
 * parent forwards to the three-argument form, which inflates, optionally attaches, and calls bind
 * to resolve the text by id.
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
 * View references of layout/row_fixture_header.xml.
 */
public final class LegHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView headerText;

    public LegHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root; the container that
        // later adds it supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that parent can supply layout params even when the caller does
        // not want the row added yet.
        View root = inflater.inflate(R.layout.row_fixture_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegHeaderBinding bind(@NonNull View view) {
        // The root must be a LinearLayout, and header_text must resolve to a TextView; either
        // mismatch throws ClassCastException.
        return new LegHeaderBinding((LinearLayout) view,
                view.findViewById(R.id.header_text));
    }
}
