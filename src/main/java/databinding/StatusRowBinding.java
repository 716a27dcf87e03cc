/*
 * Binds the row_content layout: a LinearLayout root and one TextView, statusText. The static
 * inflate methods create the row and hand it to bind, which finds the text view by id and stores
 * both references once.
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
 * View references of layout/row_content.xml.
 */
public final class StatusRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView statusText;

    public StatusRowBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_content, parent, false);
        // The root is appended only here, after inflation; a null parent with attachToParent true
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusRowBinding bind(@NonNull View view) {
        return new StatusRowBinding((LinearLayout) view,
                view.findViewById(R.id.status_text));
    }
}
