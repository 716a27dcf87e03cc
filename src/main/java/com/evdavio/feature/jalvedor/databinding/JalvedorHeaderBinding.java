/*
 * Holds typed references to the bet slip header layout: a LinearLayout root with a title, a
 * message and an info icon. inflate creates the layout and passes its root to bind, which finds
 * the three children by id. bind can also be called on a view that already holds the layout,
 * provided that view is the LinearLayout root.
 */
package com.evdavio.feature.jalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/**
 * View references of layout/jalvedor_header.xml.
 */
public final class JalvedorHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    @NonNull
    public final ImageView ivInfo;

    public JalvedorHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView message, @NonNull ImageView ivInfo) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.ivInfo = ivInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params. Attaching is left to
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jalvedor_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalvedorHeaderBinding bind(@NonNull View view) {
        return new JalvedorHeaderBinding((LinearLayout) view,
                view.findViewById(R.id.title),
                view.findViewById(R.id.message),
                view.findViewById(R.id.ivInfo));
    }
}
