/*
 * Runs one of three UI actions when posted: starting a swipe-refresh spinner, stopping one, or
 * focusing an EditText and then opening the keyboard for it.
 */
package app.ui.actions3;

import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment;
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment;

/**
 * The type picks the target's class and the work.
 */
public final class ActivityActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActivityActionRunnable(Object task, int type) {
        this.type = type;
        this.target = task;
    }

    @Override
    public final void run() {
        Object target = this.target;

        switch (this.type) {
            case 0:
                // The layout may be null, so the spinner is started only when it exists.
                SwipeRefreshLayout swipeRefreshLayout = ((VelderioFragment) target).getSwipeRefreshLayout();
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                }
                break;

            case 5: {
                EditText editText = (EditText) target;

                editText.requestFocus();
                // Showing the keyboard is posted as ViewActionRunnable kind 3 instead of being
                // done inline. It therefore runs after the focus request, on a later pass of the
                // view's message queue.
                editText.post(new ViewActionRunnable(editText, 3));
            } break;

            case 6: {
                ViewPagerFragment fragment = (ViewPagerFragment) target;
                int i = ViewPagerFragment.INDEX;

                fragment.getSwipeRefreshLayout().setRefreshing(false);
            } break;

            default:
                // Any type other than 0, 5 or 6, for example 1, ends here.
                throw new IllegalStateException("unknown kind");
        }
    }
}
