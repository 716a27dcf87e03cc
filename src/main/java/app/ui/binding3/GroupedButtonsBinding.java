/*
 * Collects a ConstraintLayout root with a Group, title and subtitle texts, three buttons, an image
 * and a divider. The constructor stores them as given and getRoot returns the root layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class GroupedButtonsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Being a ConstraintLayout Group, setting its visibility changes the visibility of all the
     * views it references at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View divider;

    public GroupedButtonsBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group group,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
            @NonNull ImageView imageView, @NonNull View divider
    ) {
        // Assignments follow parameter order. Several parameters share a type, so swapping
        // arguments at a call site would put views in the wrong fields without any error.
        this.rootLayout = rootLayout;
        this.group = group;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.imageView = imageView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
