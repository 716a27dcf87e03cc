/*
 * Performs one view action chosen by kind, for example when ActivityActionRunnable posts kind 3.
 * The actions are stopping a refresh spinner, aligning a stepper's progress bar, showing the soft
 * keyboard, or starting a spinner.
 */
package app.ui.actions3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView;
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment;
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                VelderioFragment velderioFragment = (VelderioFragment) obj;
                SwipeRefreshLayout swipeRefreshLayout = velderioFragment.getSwipeRefreshLayout();
                // The fragment's layout can be null; in that case stopping is skipped.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 1:
                StepperView.Companion.alignProgressBar((StepperView) obj);
                return;
            case 3:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().
                        getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                // Every kind other than 0, 1 and 3, such as 2, lands here and starts refreshing,
                // with no null check on the layout.
                ViewPagerFragment viewPagerFragment = (ViewPagerFragment) obj;
                int i = ViewPagerFragment.INDEX;
                viewPagerFragment.getSwipeRefreshLayout().setRefreshing(true);
                return;
        }
    }
}
