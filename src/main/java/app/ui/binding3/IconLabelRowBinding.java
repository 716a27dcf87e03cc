/*
 * Builds a row binding from an inflated view. bind casts the root to LinearLayout, finds the
 * title, value, icon and arrow views by id and passes them to the constructor. getRoot returns the
 * LinearLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class IconLabelRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView arrowView;

    public IconLabelRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView,
            @NonNull TextView valueView, @NonNull ImageView imageView,
            @NonNull ImageView arrowView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        // The constructor's imageView parameter fills the iconView field.
        this.iconView = imageView;
        this.arrowView = arrowView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconLabelRowBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants, and its generic return type is
        // inferred from each constructor parameter. A root that is not a LinearLayout throws
        // ClassCastException.
        return new IconLabelRowBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon_label_row_title),
                rootView.findViewById(R.id.icon_label_row_value), rootView.findViewById(R.id.icon_label_row_icon),
                rootView.findViewById(R.id.icon_label_row_arrow));
    }

}
