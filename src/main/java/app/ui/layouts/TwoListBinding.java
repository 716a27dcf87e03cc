package app.ui.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding two lists, a title and an inner content layout, with the outer LinearLayout as
 * root.
 */
public final class TwoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView secondaryListView;

    /**
     * rootLayout and contentLayout are both LinearLayout, and listView and secondaryListView are
     * both RecyclerView. Swapping either pair compiles but binds the wrong view.
     */
    public TwoListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView listView,
            @NonNull TextView titleView,
            @NonNull RecyclerView secondaryListView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.secondaryListView = secondaryListView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
