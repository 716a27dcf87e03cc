package app.ui.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields and root as IconTextBinding. The two are separate classes, so a value of one cannot
 * stand in for the other.
 */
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

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
