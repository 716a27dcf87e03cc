/*
 * Groups a root ConstraintLayout with a second ConstraintLayout and a LinearLayout. Instances come
 * only from the constructor, which stores the three views as given, and getRoot returns root
 * rather than secondaryLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout secondaryLayout;

    @NonNull
    public final LinearLayout contentList;

    public DualLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout secondaryLayout, @NonNull LinearLayout contentList) {
        this.root = root;
        this.secondaryLayout = secondaryLayout;
        this.contentList = contentList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
