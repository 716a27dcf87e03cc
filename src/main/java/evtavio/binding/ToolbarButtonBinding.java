package evtavio.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views of a layout rooted in a ConstraintLayout; fields are final and set only in the
 * constructor.
 */
public final class ToolbarButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarButtonBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button button,
                                @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same ConstraintLayout on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
