/*
 * Keeps a screen's ConstraintLayout root together with a divider, primary and secondary buttons, a
 * progress bar and two ConstraintLayout Groups, all passed to the constructor. getRoot returns the
 * root layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ConstraintScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * this group shows or hides those views together.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    public ConstraintScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull ProgressBar progressBar, @NonNull Group firstGroup,
            @NonNull Group secondGroup
    ) {
        // Stores references only; views are neither found nor checked here.
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
