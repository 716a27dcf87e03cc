/*
 * Holds a FrameLayout root and a TextView label passed in by the caller. It has no inflate or
 * bind, so callers must build and supply both views themselves.
 */
package bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView label;

    public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
