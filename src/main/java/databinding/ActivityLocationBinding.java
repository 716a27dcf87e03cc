/*
 * Wraps the location activity's layout, whose only referenced view is its FrameLayout root; no
 * child is looked up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/layout_2131623999.xml.
 */
public final class ActivityLocationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivityLocationBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root, not parent; the optional
        // attach follows.
        View root = inflater.inflate(R.layout.layout_2131623999, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View view) {
        // bind only casts the given view and throws ClassCastException when it is not a
        // FrameLayout.
        return new ActivityLocationBinding((FrameLayout) view);
    }
}
