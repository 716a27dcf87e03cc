/*
 * Holds typed references to the bottom navigation layout: a FrameLayout root and a nested
 * JalvedorContentBinding. inflate creates the layout and hands its root to bind. bind finds the
 * jalvedorContent child and binds it through JalvedorContentBinding.bind.
 */
package com.evdavio.feature.jalvedor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.jalvedor.databinding.JalvedorContentBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/jalvedor_bottom_navigation.xml: the mini bet slip's root, holding the
 * bet slip content.
 */
public final class JalvedorBottomNavigationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final JalvedorContentBinding jalvedorContent;

    public JalvedorBottomNavigationBinding(@NonNull FrameLayout rootView, @NonNull JalvedorContentBinding jalvedorContent) {
        this.rootView = rootView;
        this.jalvedorContent = jalvedorContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jalvedor_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalvedorBottomNavigationBinding bind(@NonNull View view) {
        // The content view is bound by its own binding class, so its children are resolved under
        // jalvedorContent rather than under this root. The root itself must be a FrameLayout for
        // the cast to succeed.
        return new JalvedorBottomNavigationBinding((FrameLayout) view,
                JalvedorContentBinding.bind(view.findViewById(R.id.jalvedorContent)));
    }
}
