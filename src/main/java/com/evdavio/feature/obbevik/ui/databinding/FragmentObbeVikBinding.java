/*
 * Binds a fragment whose LinearLayout root holds a shimmer container, a content container and
 * three text views. inflate builds the tree and passes the root to bind. bind casts the root,
 * finds the five children by id and passes them in the constructor's order.
 */
package com.evdavio.feature.obbevik.ui.databinding;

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
 * View references of layout/fragment_obbe_vik.xml.
 */
public final class FragmentObbeVikBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * llShimmer and content are both LinearLayout, and the three text fields share the TextView
     * type, so same-type constructor arguments can be swapped without a compile error.
     */
    @NonNull
    public final LinearLayout llShimmer;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView primaryText;

    public FragmentObbeVikBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShimmer, @NonNull LinearLayout content, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView primaryText) {
        this.rootView = rootView;
        this.llShimmer = llShimmer;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryText = primaryText;
    }

    /**
     * Covariant return: this override returns LinearLayout, so callers get the root without
     * casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObbeVikBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObbeVikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params; addView attaches when
        // asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.fragment_obbe_vik, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObbeVikBinding bind(@NonNull View view) {
        // The cast throws ClassCastException unless view is this layout's LinearLayout root.
        return new FragmentObbeVikBinding((LinearLayout) view,
                view.findViewById(R.id.ll_shimmer),
                view.findViewById(R.id.content),
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.subtitle_text),
                view.findViewById(R.id.primary_text));
    }
}
