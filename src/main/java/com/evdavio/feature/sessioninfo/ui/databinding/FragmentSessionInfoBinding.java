package com.evdavio.feature.sessioninfo.ui.databinding;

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
 * View references of layout/fragment_session_info.xml.
 */
public final class FragmentSessionInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView sessionInfoLastLogin;
    @NonNull
    public final TextView sessionInfoSessionDuration;

    public FragmentSessionInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView sessionInfoLastLogin, @NonNull TextView sessionInfoSessionDuration) {
        this.rootView = rootView;
        this.sessionInfoLastLogin = sessionInfoLastLogin;
        this.sessionInfoSessionDuration = sessionInfoSessionDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_session_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSessionInfoBinding bind(@NonNull View view) {
        return new FragmentSessionInfoBinding((LinearLayout) view,
                view.findViewById(R.id.session_info_last_login),
                view.findViewById(R.id.session_info_session_duration));
    }
}
