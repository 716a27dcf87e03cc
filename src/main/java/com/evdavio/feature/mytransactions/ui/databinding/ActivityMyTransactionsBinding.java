/*
 * Holds typed references to the views of the my-transactions activity layout. The static inflate
 * overloads build the view tree and pass its root to bind. bind casts that root to
 * ConstraintLayout and looks up the content frame, progress bar, tab selector and toolbar by id.
 * The constructor then stores the root and the four views in final fields, which callers use
 * together with getRoot.
 */
package com.evdavio.feature.mytransactions.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyTransactionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout myTransactionsContentFrame;
    @NonNull
    public final ProgressBar myTransactionsContentProgress;
    @NonNull
    public final RadioGroup tabSelector;
    @NonNull
    public final Toolbar toolbar;

    /**
     * RadioGroup extends LinearLayout, so a tab selector passed in the content frame's position
     * still compiles; only the argument order keeps the two apart.
     */
    public ActivityMyTransactionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout myTransactionsContentFrame, @NonNull ProgressBar myTransactionsContentProgress, @NonNull RadioGroup tabSelector, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.myTransactionsContentFrame = myTransactionsContentFrame;
        this.myTransactionsContentProgress = myTransactionsContentProgress;
        this.tabSelector = tabSelector;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout itself, not the myTransactionsContentFrame LinearLayout. Attach or measure
        // this view, not a child.
        return this.rootView;
    }

    @NonNull
    public static ActivityMyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build the root's layout params; the
        // addView below attaches it, and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTransactionsBinding bind(@NonNull View view) {
        // The view must be this layout's ConstraintLayout root, or the cast throws
        // ClassCastException; the content frame is found under its id exactly as it is named in R.
        return new ActivityMyTransactionsBinding((ConstraintLayout) view,
                view.findViewById(R.id.id_2131428255),
                view.findViewById(R.id.my_transactions_content_progress),
                view.findViewById(R.id.tab_selector),
                view.findViewById(R.id.toolbar));
    }
}
