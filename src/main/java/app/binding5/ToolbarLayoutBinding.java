package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. The references are final, so the binding cannot be
 * pointed at another inflation.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container, @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout itself, not the container LinearLayout. Attach or measure
        // this view, not a child.
        return this.rootView;
    }
}
