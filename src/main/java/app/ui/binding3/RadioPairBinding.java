/*
 * Holds a divider and two radio buttons passed to the constructor. getRoot returns the divider
 * view, so that view serves as the binding's root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

public final class RadioPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    public RadioPairBinding(@NonNull View divider, @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio
    ) {
        this.divider = divider;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return divider;
    }

}
