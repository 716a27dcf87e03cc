/*
 * Builds a FrameLayout holding one AppCompatCheckBox in code, with no layout resource, and exposes
 * both views. There is no bind method, so this binding can only come from inflate or the
 * constructor.
 */
package bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

public final class CheckboxBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    public CheckboxBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    /**
     * Builds the frame and its checkbox in the parent's context; the frame is added to the parent
     * only when attachToParent is true.
     */
    @NonNull
    public static CheckboxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Both views take the inflater's context. The checkbox and the frame get default layout
        // params from the addView calls, since none are set here.
        FrameLayout root = new FrameLayout(inflater.getContext());
        AppCompatCheckBox checkBox = new AppCompatCheckBox(inflater.getContext());
        root.addView(checkBox);
        // Unlike the layout-based bindings, a null parent is tolerated here even when
        // attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CheckboxBinding(root, checkBox);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
