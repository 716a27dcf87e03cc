/*
 * Window-insets callback for an AppBarLayout: when the insets stored on the layout differ from the
 * new value, it stores the new value, updates whether the layout draws itself and requests a
 * layout; the incoming insets are returned unchanged.
 */
package app.registry;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Stores the latest window insets on an {@link AppBarLayout} and refreshes its drawing state when they change.
 */
public final class AppBarInsetsListener implements OnApplyWindowInsetsListener {
    public final Object appBarLayout;

    public AppBarInsetsListener() {
        this.appBarLayout = new ArrayList<>();
    }

    @Override
    public WindowInsetsCompat b(View view, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.appBarLayout;
        // When this check fails, null is compared and stored instead of the incoming insets.
        WindowInsetsCompat newInsets = ViewCompat.t(appBarLayout) ? insets : null;
        if (!k2.b_2.a(appBarLayout.g_4, newInsets)) {
            appBarLayout.g_4 = newInsets;
            // A top inset of 0 keeps willNotDraw true even when the other condition holds.
            appBarLayout.setWillNotDraw(!((appBarLayout.v != null) && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }

        return insets;
    }

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }
}
