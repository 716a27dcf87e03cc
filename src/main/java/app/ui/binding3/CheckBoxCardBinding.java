/*
 * Groups a card's views: a LinearLayout root, a title, an AppCompat check box, a ConstraintLayout,
 * a divider and primary and secondary texts. The constructor receives them ready-made and getRoot
 * hands back the LinearLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Kept apart from rootLayout; getRoot never returns this layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public CheckBoxCardBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView,
            @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout contentLayout,
            @NonNull View divider, @NonNull TextView primaryText,
            @NonNull TextView secondaryText
    ) {
        // Plain field assignment in parameter order. Nothing is looked up or validated here, so a
        // mix-up between the two TextView arguments would go unnoticed.
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
