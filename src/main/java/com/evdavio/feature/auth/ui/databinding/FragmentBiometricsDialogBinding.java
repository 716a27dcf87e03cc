/*
 * Holds typed references to a biometrics dialog's two buttons, pin_button and cancel_button, under
 * a LinearLayout root. inflate reads layout fragment_biometrics_dialog and passes the root to
 * bind. bind looks up both buttons by id and hands them to the constructor, and the binding keeps
 * no further state.
 */
package com.evdavio.feature.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/fragment_biometrics_dialog.xml.
 */
public final class FragmentBiometricsDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button pinButton;
    @NonNull
    public final Button cancelButton;

    public FragmentBiometricsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button pinButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.pinButton = pinButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBiometricsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBiometricsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, inflation takes layout params from it without attaching. addView
        // follows only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_biometrics_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBiometricsDialogBinding bind(@NonNull View view) {
        // The cast to LinearLayout requires the layout's root to be one.
        return new FragmentBiometricsDialogBinding((LinearLayout) view,
                view.findViewById(R.id.pin_button),
                view.findViewById(R.id.cancel_button));
    }
}
