package com.evdavio.feature.obrevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/fragment_deposit_limits.xml.
 */
public final class FragmentDepositLimitsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ComposeView composeView;

    public FragmentDepositLimitsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepositLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepositLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deposit_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepositLimitsBinding bind(@NonNull View view) {
        return new FragmentDepositLimitsBinding((FrameLayout) view,
                view.findViewById(R.id.compose_view));
    }
}
