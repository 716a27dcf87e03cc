/*
 * Pairs a check box with its label under a LinearLayout root. The constructor stores the three
 * views and getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class CheckBoxLabelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView labelView;

    public CheckBoxLabelBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox checkBox,
            @NonNull TextView labelView
    ) {
        // No lookup or validation happens; the views are used exactly as passed.
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
