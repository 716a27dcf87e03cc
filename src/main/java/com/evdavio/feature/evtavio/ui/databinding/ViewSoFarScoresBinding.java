/*
 * Holds typed references to the so-far scores view: a ConstraintLayout root containing a
 * LinearProgressIndicator and a text view. inflate builds the layout and passes its root to bind.
 * bind looks both children up by id and hands them to the constructor.
 */
package com.evdavio.feature.evtavio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewSoFarScoresBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearProgressIndicator currentScoreProgress;

    @NonNull
    public final TextView text;

    public ViewSoFarScoresBinding(@NonNull ConstraintLayout rootView,
                           @NonNull LinearProgressIndicator currentScoreProgress,
                           @NonNull TextView text) {
        this.rootView = rootView;
        this.currentScoreProgress = currentScoreProgress;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ViewSoFarScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only for its layout params and is added by addView
        // below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_so_far_scores, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSoFarScoresBinding bind(@NonNull View view) {
        return new ViewSoFarScoresBinding((ConstraintLayout) view,
                view.findViewById(R.id.currentScoreProgress),
                view.findViewById(R.id.text));
    }
}
