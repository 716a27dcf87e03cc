/*
 * Wraps the same icon_text_row layout and the same two ids as IconTextBinding: a LinearLayout
 * root, an icon and a title. inflate creates the row, attaches it when asked, and resolves both
 * children in one step.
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

public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public IconTextRowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself for the casts below. When
        // parent is given, it still supplies the row's layout params.
        View root = inflater.inflate(com.evdavio.bettingapp.R.layout.icon_text_row, parent, false);
        // Unlike IconTextBinding, this does not check parent for null, so attachToParent true
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new IconTextRowBinding((LinearLayout) root,
                (ImageView) root.findViewById(com.evdavio.bettingapp.R.id.icon_text_row_icon),
                (TextView) root.findViewById(com.evdavio.bettingapp.R.id.icon_text_row_title));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
