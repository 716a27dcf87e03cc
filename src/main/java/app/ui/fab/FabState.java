package app.ui.fab;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds a floating action button view together with its state.
 */
public final class FabState {

    @NonNull
    public final View view;

    public boolean animating = false;

    /**
     * Starts at 0, the same value as View.VISIBLE.
     */
    public int visibility = 0;


    /**
     * Stored under its View supertype.
     */
    public FabState(final FloatingActionButton view) {
        this.view = view;
    }

}
