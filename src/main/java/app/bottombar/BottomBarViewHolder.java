package app.bottombar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.evdavio.bottombar.ui.BottomBarView;

import E4.a_2;

public final class BottomBarViewHolder implements a_2 {

    @NonNull
    public final BottomBarView rootView;


    public BottomBarViewHolder(@NonNull BottomBarView rootView,
                               @NonNull ComposeView view) {
        this.rootView = rootView;
    }

    /**
     * Always returns the BottomBarView given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
