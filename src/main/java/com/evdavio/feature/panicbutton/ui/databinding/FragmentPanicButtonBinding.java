package com.evdavio.feature.panicbutton.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;
import com.evdavio.feature.panicbutton.ui.views.PanicButtonView;

/**
 * View references of layout/fragment_panic_button.xml.
 */
public final class FragmentPanicButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PanicButtonView panicButtonPanel;

    public FragmentPanicButtonBinding(@NonNull LinearLayout rootView, @NonNull PanicButtonView panicButtonPanel) {
        this.rootView = rootView;
        this.panicButtonPanel = panicButtonPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPanicButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanicButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_panic_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanicButtonBinding bind(@NonNull View view) {
        return new FragmentPanicButtonBinding((LinearLayout) view,
                view.findViewById(R.id.panic_button_panel));
    }
}
