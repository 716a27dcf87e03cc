/*
 * Gives typed access to the panic button fragment's layout. inflate always inflates unattached,
 * adds the view to the parent only on request, then calls bind. bind casts the root to FrameLayout
 * and hands it to the private constructor, which finds the panel by id once.
 */
package com.evdavio.feature.panicbutton.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;
import com.evdavio.feature.panicbutton.ui.views.PanicButtonView;

/** View references of layout/fragment_panic_button.xml (PanicButtonFragment): the panic button panel. */
public final class FragmentPanicButtonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final PanicButtonView panicButtonPanel;

    /**
     * Only bind can build this binding. panicButtonPanel is fixed at this moment and stays null if
     * the layout has no panicButtonPanel id.
     */
    private FragmentPanicButtonBinding(FrameLayout rootView) {
        this.rootView = rootView;
        panicButtonPanel = rootView.findViewById(R.id.panicButtonPanel);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPanicButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root that bind's cast expects.
        View root = inflater.inflate(R.layout.fragment_panic_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanicButtonBinding bind(@NonNull View view) {
        return new FragmentPanicButtonBinding((FrameLayout) view);
    }
}
