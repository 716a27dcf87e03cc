/*
 * Holds a row's LinearLayout root, AppCompat check box, FrameLayout and title and subtitle texts,
 * all supplied to the constructor. getRoot returns the LinearLayout so the row can be added to a
 * parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

public final class CheckBoxRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Typed only as FrameLayout; what it contains is set by the layout, not by this binding.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public CheckBoxRowBinding(@NonNull LinearLayout rootLayout,
            @NonNull AppCompatCheckBox checkBox, @NonNull FrameLayout frameLayout,
            @NonNull TextView titleView, @NonNull TextView subtitleView
    ) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
