package com.evdavio.feature.cashier.ui.views.fragments;

import androidx.fragment.app.FragmentManager;

public final class BackStackButtonListener implements FragmentManager.OnBackStackChangedListener {

    public final GridCashierFragment fragment;

    public BackStackButtonListener(GridCashierFragment gridCashierFragment) {
        this.fragment = gridCashierFragment;
    }

    @Override
    public final void onBackStackChanged() {
        // Held in a local that is never read.
        int reserved = GridCashierFragment.RESERVED_ZERO;
        GridCashierFragment owner = this.fragment;
        int childFragmentCount = owner.getChildFragmentManager().U();
        int parentFragmentCount = owner.getParentFragmentManager().U();
        // The back callback is enabled only while the child manager's U() is above 1 and the
        // parent's U() is 0.
        owner.backPressedCallback.setEnabled(childFragmentCount > 1 && parentFragmentCount == 0);
    }
}
