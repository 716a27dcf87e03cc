/*
 * Holds the views of a scrolling layout whose root is a ScrollView. The constructor stores them as
 * given, and getRoot returns scrollRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ScrollingContentBinding implements ViewBinding {

    @NonNull
    public final ScrollView scrollRoot;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final ImageView trailingIcon;

    /**
     * A second ScrollView, kept apart from scrollRoot; getRoot never returns it.
     */
    @NonNull
    public final ScrollView innerScroll;

    @NonNull
    public final TextView bodyText;

    /**
     * The eight views must be passed in field order, starting with scrollRoot, and all are stored
     * unchanged.
     */
    public ScrollingContentBinding(@NonNull ScrollView scrollRoot,
            @NonNull LinearLayout contentLayout, @NonNull ImageView leadingIcon,
            @NonNull FrameLayout imageContainer, @NonNull TextView primaryText,
            @NonNull ImageView trailingIcon, @NonNull ScrollView innerScroll,
            @NonNull TextView bodyText) {
        this.scrollRoot = scrollRoot;
        this.contentLayout = contentLayout;
        this.leadingIcon = leadingIcon;
        this.imageContainer = imageContainer;
        this.primaryText = primaryText;
        this.trailingIcon = trailingIcon;
        this.innerScroll = innerScroll;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollRoot;
    }
}
