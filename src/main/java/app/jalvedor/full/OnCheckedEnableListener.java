/*
 * Toggle listener for the price-change setting. Turning it on opens a price-change dialog with the
 * presenter's priceChangeData. Turning it off sets the price format to 0 through
 * updateAccountHelper.
 */
package app.jalvedor.full;

import android.widget.CompoundButton;

import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment;
import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter;

public final class OnCheckedEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final FullJalvedorFragment fragment;

    public OnCheckedEnableListener(FullJalvedorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int ignored = FullJalvedorFragment.defaultZero;
        FullJalvedorFragment currentFragment = this.fragment;
        if (isChecked) {
            FullJalvedorPresenter presenter = currentFragment.getPresenter();

            // When the presenter has no view, checking the box has no effect at all.
            JalvedorView view = presenter.view;
            if (view != null) {
                view.showPriceChangeDialog(presenter.priceChangeData);
            }
        } else {
            currentFragment.getPresenter().updateAccountHelper.updatePriceFormat(0);
        }

    }
}
