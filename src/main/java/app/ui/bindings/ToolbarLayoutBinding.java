/*
 * Holds the views of a screen with a toolbar, a progress bar and a section bound through its own
 * EmptyStateBinding, kept as contentBinding. It is built only through the constructor, so whoever
 * creates it must pass views already found in the tree. getRoot returns the ConstraintLayout root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import common.EmptyStateBinding;

public final class ToolbarLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EmptyStateBinding contentBinding;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EmptyStateBinding contentBinding,
            @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
