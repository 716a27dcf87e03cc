/*
 * Toggle listener for the line-change setting. Turning it on opens a line-change dialog with the
 * presenter's lineChangeData, without updating the setting here. Turning it off calls
 * updateLineChange(false) directly.
 */
package app.jalvedor.full;

import android.widget.CompoundButton;

import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment;
import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter;

public final class OnCheckedDisableListener implements CompoundButton.OnCheckedChangeListener {
    public final FullJalvedorFragment fragment;

    public OnCheckedDisableListener(FullJalvedorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int ignored = FullJalvedorFragment.defaultZero;
        FullJalvedorFragment currentFragment = this.fragment;
        if (isChecked) {
            FullJalvedorPresenter presenter = currentFragment.getPresenter();

            // The presenter's view can be null, for example before attach; then checking shows
            // nothing.
            JalvedorView view = presenter.view;
            if (view != null) {
                view.showLineChangeDialog(presenter.lineChangeData);
            }
        } else {
            currentFragment.getPresenter().updateAccountHelper.updateLineChange(false);
        }

    }
}
