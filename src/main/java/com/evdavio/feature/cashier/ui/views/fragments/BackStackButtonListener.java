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
        int childFragmentCount = owner.getChildFragmentManager().getBackStackEntryCount();
        int parentFragmentCount = owner.getParentFragmentManager().getBackStackEntryCount();
        // The back callback is enabled only while the child manager's back stack holds more than one entry and the
        // parent's is empty.
        owner.backPressedCallback.setEnabled(childFragmentCount > 1 && parentFragmentCount == 0);
    }
}
