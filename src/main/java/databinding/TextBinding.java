/*
 * Wraps the row_selection layout: a LinearLayout root and one TextView found by the id text_view.
 * inflate creates the row and optionally appends it to a parent, then calls bind to build the
 * wrapper.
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
 * View references of layout/row_selection.xml.
 */
public final class TextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public TextBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so that root is the inflated row; the parent, when given, only
        // provides layout parameters.
        View root = inflater.inflate(R.layout.row_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextBinding bind(@NonNull View view) {
        // A missing text_view leaves textView null, and a root that is not a LinearLayout throws
        // ClassCastException.
        return new TextBinding((LinearLayout) view,
                view.findViewById(R.id.text_view));
    }
}
