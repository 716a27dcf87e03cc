/*
 * Binds the radio_group layout, whose root is itself the RadioGroup, so the binding holds only
 * that one view and getRoot returns it.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding(@NonNull RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.radioGroup;
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioGroupBinding bind(@NonNull View view) {
        // No child lookup is done; the view is cast directly, so bind throws ClassCastException
        // for anything that is not a RadioGroup, including the filter view NestedCardBinding hands
        // it.
        return new RadioGroupBinding((RadioGroup) view);
    }
}
