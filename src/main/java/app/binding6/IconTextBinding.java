package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** アイコン + テキスト + 区切り線 */
public final class IconTextBinding implements ViewBinding {

    /**
     * The ConstraintLayout root is what getRoot returns.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView textView;
    @NonNull public final ImageView iconView;
    @NonNull public final View divider;

    /**
     * Arguments come as text, icon, then divider, and each is stored in the field of the same
     * name.
     */
    public IconTextBinding(@NonNull ConstraintLayout rootView,
                           @NonNull TextView textView,
                           @NonNull ImageView iconView,
                           @NonNull View divider) {
        this.rootView = rootView;
        this.textView = textView;
        this.iconView = iconView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
