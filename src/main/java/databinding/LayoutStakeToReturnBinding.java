/*
 * Binds the stake-to-return layout: a LinearLayout root and five TextViews, made up of two labels,
 * their two values and text1. inflate builds the tree and delegates to bind, which matches each
 * field to an id spelled in camel case.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/layout_stake_to_return.xml.
 */
public final class LayoutStakeToReturnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView labelYourValue;
    @NonNull
    public final TextView yourValue;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView labelOurValue;
    @NonNull
    public final TextView couldHaveReturnedValue;

    /**
     * All five parameters after the root are TextView, so the compiler cannot catch a swap. bind
     * must keep the order labelYourValue, yourValue, text1, labelOurValue, couldHaveReturnedValue.
     */
    public LayoutStakeToReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView labelYourValue, @NonNull TextView yourValue, @NonNull TextView text1, @NonNull TextView labelOurValue, @NonNull TextView couldHaveReturnedValue) {
        this.rootView = rootView;
        this.labelYourValue = labelYourValue;
        this.yourValue = yourValue;
        this.text1 = text1;
        this.labelOurValue = labelOurValue;
        this.couldHaveReturnedValue = couldHaveReturnedValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStakeToReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only supplies layout params; the attach decision comes from
        // the flag below.
        View root = inflater.inflate(R.layout.layout_stake_to_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStakeToReturnBinding bind(@NonNull View view) {
        // These ids use camel-case names, unlike the snake-case ids in the neighbouring bindings,
        // and they must match the layout exactly, because findViewById returns null for an unknown
        // id.
        return new LayoutStakeToReturnBinding((LinearLayout) view,
                view.findViewById(R.id.labelYourValue),
                view.findViewById(R.id.yourValue),
                view.findViewById(R.id.text1),
                view.findViewById(R.id.labelOurValue),
                view.findViewById(R.id.couldHaveReturnedValue));
    }
}
