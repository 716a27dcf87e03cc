package bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A single checkbox inside a FrameLayout; getRoot returns the frame, not the checkbox itself.
 */
public final class CheckboxBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    public CheckboxBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
