/*
 * Implements ViewBinding over a BottomBarView, which getRoot returns as the root view.
 */
package app.bottombar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.evdavio.bottombar.ui.BottomBarView;

import androidx.viewbinding.ViewBinding;

public final class BottomBarViewHolder implements ViewBinding {

    @NonNull
    public final BottomBarView rootView;


    public BottomBarViewHolder(@NonNull BottomBarView rootView,
                               @NonNull ComposeView view) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every call returns the same instance that was passed to the constructor.
        return rootView;
    }
}
