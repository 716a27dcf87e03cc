/*
 * Holds a RelativeLayout root and a ScrollableFrameLayout inside it. The class has no bind or
 * inflate, so callers pass both views to the constructor. getRoot returns the RelativeLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evdavio.commons.presentation.views.layout.ScrollableFrameLayout;

import androidx.viewbinding.ViewBinding;

/** スクロール可能レイアウト */
public final class ScrollableLayoutBinding implements ViewBinding {

    @NonNull public final RelativeLayout rootView;
    @NonNull public final ScrollableFrameLayout scrollableFrame;

    public ScrollableLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ScrollableFrameLayout scrollableFrame) {
        this.rootView = rootView;
        this.scrollableFrame = scrollableFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
