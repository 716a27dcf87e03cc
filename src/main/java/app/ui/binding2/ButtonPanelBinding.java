package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the panel root and its top and bottom dividers as fields.
 */
public final class ButtonPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * All fifteen views must be passed in this order; root, dividerTop and dividerBottom are the
     * first, second and sixth arguments.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout root, @NonNull View dividerTop,
            @NonNull ImageButton closeButton, @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout, @NonNull View dividerBottom,
            @NonNull FrameLayout iconFrame, @NonNull ImageView iconImage,
            @NonNull FrameLayout buttonFrame, @NonNull TextView primaryText,
            @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
            @NonNull TextView footerText, @NonNull TextView hintText,
            @NonNull TextView helperText) {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
