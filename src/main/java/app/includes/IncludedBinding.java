/*
 * Wraps the root FrameLayout of the included layout, so callers can inflate it or bind an existing
 * view and reach the root through the ViewBinding interface. The root is the only view it holds.
 */
package app.includes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/included.xml.
 */
public final class IncludedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public IncludedBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no layout params from a parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout params and the
        // returned view is always the layout's own root. When attaching is asked for, the view is
        // added below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.included, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedBinding bind(@NonNull View view) {
        // The view must be a FrameLayout, or the cast throws ClassCastException.
        return new IncludedBinding((FrameLayout) view);
    }
}
