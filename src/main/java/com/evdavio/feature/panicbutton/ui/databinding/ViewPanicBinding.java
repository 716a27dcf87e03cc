package com.evdavio.feature.panicbutton.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/view_panic.xml.
 */
public final class ViewPanicBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ProgressBar panicButtonProgress;
    @NonNull
    public final TextView panicButtonLabel;
    @NonNull
    public final TextView panicButtonHint;

    public ViewPanicBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar panicButtonProgress, @NonNull TextView panicButtonLabel, @NonNull TextView panicButtonHint) {
        this.rootView = rootView;
        this.panicButtonProgress = panicButtonProgress;
        this.panicButtonLabel = panicButtonLabel;
        this.panicButtonHint = panicButtonHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPanicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPanicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_panic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPanicBinding bind(@NonNull View view) {
        return new ViewPanicBinding((FrameLayout) view,
                view.findViewById(R.id.panic_button_progress),
                view.findViewById(R.id.panic_button_label),
                view.findViewById(R.id.panic_button_hint));
    }
}
