/*
 * Wraps a ConstraintLayout row with a title, an icon and a divider. bind casts the root and finds
 * the three children by id, storing them as final fields. getRoot returns the ConstraintLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** アイコン + テキスト + 区切り線 */
public final class IconTextBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView titleView;
    @NonNull public final ImageView iconView;
    @NonNull public final View divider;

    public IconTextBinding(@NonNull ConstraintLayout rootView,
                           @NonNull TextView titleView,
                           @NonNull ImageView iconView,
                           @NonNull View divider) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View view) {
        // The lookups follow the constructor order: title, icon, divider. A wrong view type under
        // an id throws ClassCastException here. A missing id leaves that field null.
        return new IconTextBinding((ConstraintLayout) view, view.findViewById(R.id.title_view),
                view.findViewById(R.id.icon_view), view.findViewById(R.id.divider));
    }
}
