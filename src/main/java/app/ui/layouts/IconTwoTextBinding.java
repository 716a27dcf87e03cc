/*
 * Wraps the payment_method_recommended_item layout: a LinearLayout root with an icon, a title and
 * a subtitle. inflate creates the row, attaches it when asked, and resolves the three children by
 * id in one step. The result never changes its fields afterwards.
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

public final class IconTwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * The constructor takes the ImageView before the root, unlike the field order. Those two types
     * differ, so swapping them fails to compile. titleView and subtitleView are both TextViews,
     * though, and must be passed in that order.
     */
    public IconTwoTextBinding(
            @NonNull ImageView imageView,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static IconTwoTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evdavio.bettingapp.R.layout.payment_method_recommended_item, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments follow the constructor's order, icon first and root second. The root cast
        // needs the layout's top element to be a LinearLayout.
        return new IconTwoTextBinding(
                (ImageView) root.findViewById(com.evdavio.bettingapp.R.id.payment_method_recommended_icon),
                (LinearLayout) root,
                (TextView) root.findViewById(com.evdavio.bettingapp.R.id.payment_method_recommended_title),
                (TextView) root.findViewById(com.evdavio.bettingapp.R.id.payment_method_recommended_subtitle));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
