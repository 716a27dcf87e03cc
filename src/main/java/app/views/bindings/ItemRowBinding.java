/*
 * View binding for the item row layout. inflate builds the view tree and bind looks up the icon,
 * title and subtitle views by id under the root. The binding keeps them as fields, and getRoot
 * returns the LinearLayout root.
 */
package app.views.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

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
     * Parameters are stored by position, not by name: detailView fills titleView, and the fourth
     * argument, named titleView, fills subtitleView.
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
        return root;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand only when attachToParent is
        // true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View view) {
        // The root is cast to LinearLayout, so binding a layout whose root is any other view type
        // throws ClassCastException.
        return new ItemRowBinding(view.findViewById(R.id.iconView), (LinearLayout) view,
                view.findViewById(R.id.titleView), view.findViewById(R.id.subtitleView));
    }
}
