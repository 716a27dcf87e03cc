package app.views.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    /**
     * The arguments come in a different order from the fields. The icon comes first and the row
     * layout second.
     */
    public ItemRowBinding(
            @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView detailView,
            @NonNull TextView titleView) {
        this.root = linearLayout;
        this.titleView = detailView;
        this.iconView = imageView;
        this.subtitleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout passed as the second constructor argument.
        return root;
    }

}
