/*
 * Holds a root ConstraintLayout, a FrameLayout named emptyContainer and a RecyclerView. It is
 * built only through the constructor, which stores the views as given, and getRoot returns the
 * root rather than either child.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final RecyclerView recyclerList;

    public RecyclerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout emptyContainer,
            @NonNull RecyclerView recyclerList) {
        this.root = root;
        this.emptyContainer = emptyContainer;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
