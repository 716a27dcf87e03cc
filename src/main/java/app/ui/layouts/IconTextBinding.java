/*
 * Wraps an icon_text_row layout: a LinearLayout root with an icon ImageView and a title TextView.
 * There is no separate bind method, so inflate does the inflating, the attaching and the id
 * lookups in one step. An already inflated row cannot be wrapped through this class.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public IconTextBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evdavio.bettingapp.R.layout.icon_text_row, parent, false);
        // Because parent is checked for null, a null parent leaves the row unattached even when
        // attachToParent is true. The caller then gets a detached row to add itself.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The casts need the root to be a LinearLayout and the two ids to resolve to an ImageView
        // and a TextView. Otherwise ClassCastException is thrown.
        return new IconTextBinding((LinearLayout) root,
                (ImageView) root.findViewById(com.evdavio.bettingapp.R.id.icon_text_row_icon),
                (TextView) root.findViewById(com.evdavio.bettingapp.R.id.icon_text_row_title));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
