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

    public int visibility = View.VISIBLE;


    /**
     * Stored under its View supertype.
     */
    public FabState(final FloatingActionButton view) {
        this.view = view;
    }

}
