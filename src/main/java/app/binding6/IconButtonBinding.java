/*
 * Holds a LinearLayout root, a nested timeline item binding and an icon ImageView. The class has
 * no bind or inflate method, so the constructor is the only way to build one, and the caller
 * supplies each view already resolved. getRoot returns the LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.binding.TimelineItemBinding;
import androidx.viewbinding.ViewBinding;

/** TimelineItem + アイコン */
public final class IconButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    /**
     * A nested binding, so the timeline item's own views are reached through it.
     */
    @NonNull public final TimelineItemBinding timelineItem;
    @NonNull public final ImageView iconView;

    public IconButtonBinding(@NonNull LinearLayout rootView,
                             @NonNull TimelineItemBinding timelineItem,
                             @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.timelineItem = timelineItem;
        this.iconView = iconView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
