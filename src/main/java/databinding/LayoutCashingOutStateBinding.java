/*
 * Wraps the cashing-out state layout, whose FrameLayout root is the only view it exposes; bind
 * does no id lookups. There is no one-argument inflate, so callers always pass a parent, which may
 * be null, and an attach flag.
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
 * View references of layout/layout_cashing_out_state.xml.
 */
public final class LayoutCashingOutStateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutCashingOutStateBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCashingOutStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; the attach is done below, and only
        // when requested.
        View root = inflater.inflate(R.layout.layout_cashing_out_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCashingOutStateBinding bind(@NonNull View view) {
        // The cast is the only check made: a view that is not a FrameLayout throws
        // ClassCastException.
        return new LayoutCashingOutStateBinding((FrameLayout) view);
    }
}
