package app.binding5;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The RadioGroup is the only view held.
 */
public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding(@NonNull RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The RadioGroup is both the only view and the root.
        return this.radioGroup;
    }
}
