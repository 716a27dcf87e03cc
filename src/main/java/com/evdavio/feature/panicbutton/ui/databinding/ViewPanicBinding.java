/*
 * Gives typed access to the panic view layout. There is no inflate here, so the caller inflates
 * the layout and passes its LinearLayout root to bind. The private constructor finds the label,
 * hint and progress bar by id once.
 */
package com.evdavio.feature.panicbutton.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

/** View references of layout/view_panic.xml (PanicButtonView): label, hint and the hold progress bar. */
public final class ViewPanicBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView panicButtonLabel;
    public final TextView panicButtonHint;
    public final ProgressBar panicButtonProgress;

    /**
     * Each lookup searches only under rootView. A view that is not found leaves its field null for
     * the life of the binding.
     */
    private ViewPanicBinding(LinearLayout rootView) {
        this.rootView = rootView;
        panicButtonLabel = rootView.findViewById(R.id.panicButtonLabel);
        panicButtonHint = rootView.findViewById(R.id.panicButtonHint);
        panicButtonProgress = rootView.findViewById(R.id.panicButtonProgress);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPanicBinding bind(@NonNull View view) {
        return new ViewPanicBinding((LinearLayout) view);
    }
}
