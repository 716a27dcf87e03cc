/*
 * Gives typed access to the session info fragment's layout. inflate always inflates unattached,
 * adds the view to the parent when asked, then calls bind. bind casts the root to LinearLayout for
 * the private constructor, which finds the last-login and session-duration texts by id once.
 */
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

/** View references of layout/fragment_session_info.xml (SessionInfoFragment): login time and session duration. */
public final class FragmentSessionInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView sessionInfoLastLogin;
    public final TextView sessionInfoSessionDuration;

    /**
     * Only bind builds this binding. Both text fields are found once here and stay null if their
     * ids are missing from the layout.
     */
    private FragmentSessionInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        sessionInfoLastLogin = rootView.findViewById(R.id.sessionInfoLastLogin);
        sessionInfoSessionDuration = rootView.findViewById(R.id.sessionInfoSessionDuration);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSessionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, so the
        // LinearLayout cast in bind applies to it.
        View root = inflater.inflate(R.layout.fragment_session_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSessionInfoBinding bind(@NonNull View view) {
        // The cast fails with ClassCastException unless view is the LinearLayout at the root of
        // fragment_session_info.
        return new FragmentSessionInfoBinding((LinearLayout) view);
    }
}
