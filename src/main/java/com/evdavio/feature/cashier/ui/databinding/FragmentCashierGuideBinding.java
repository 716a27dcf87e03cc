/*
 * Holds the cashier guide screen's views: a LinearLayout root with a title, a StepperView from the
 * auth feature and a ViewPager2. inflate builds the layout, and bind casts the root and finds each
 * child by id in the constructor's order.
 */
package com.evdavio.feature.cashier.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView;

/**
 * The stepper type is imported from the auth feature package, so this binding needs that package
 * to compile.
 */
public final class FragmentCashierGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final StepperView stepperView;

    @NonNull
    public final ViewPager2 pager;

    public FragmentCashierGuideBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull StepperView stepperView,
            @NonNull ViewPager2 pager
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.stepperView = stepperView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentCashierGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashierGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cashier_guide, parent, false);
        if (attachToParent) {
            // Adds the root itself after inflating; with attachToParent true and a null parent
            // this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCashierGuideBinding bind(@NonNull View view) {
        // Arguments are title, stepper, pager; the cast throws ClassCastException if the root is
        // not a LinearLayout.
        return new FragmentCashierGuideBinding((LinearLayout) view,
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.stepper_view),
                view.findViewById(R.id.pager));
    }
}
