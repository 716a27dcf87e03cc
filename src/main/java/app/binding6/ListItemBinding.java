/*
 * Wraps a LinearLayout row that holds a content container, a divider, a label container and a
 * label. bind casts the root and resolves each child by id into a final field. getRoot returns the
 * row.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/** 区切り線 + コンテンツ + タイトルテキスト */
public final class ListItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull public final LinearLayout container;
    @NonNull public final View divider;
    /**
     * The name is used as it stands. bind fills it from the y_label_container id.
     */
    @NonNull public final LinearLayout yLabelContainer;
    @NonNull public final TextView label;

    public ListItemBinding(@NonNull LinearLayout rootView,
                           @NonNull LinearLayout container,
                           @NonNull View divider,
                           @NonNull LinearLayout yLabelContainer,
                           @NonNull TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.yLabelContainer = yLabelContainer;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        // container and yLabelContainer are both LinearLayouts, so their argument order matters. A
        // swap compiles but exposes each under the other's name.
        return new ListItemBinding((LinearLayout) view, view.findViewById(R.id.container),
                view.findViewById(R.id.divider), view.findViewById(R.id.y_label_container),
                view.findViewById(R.id.label));
    }
}
