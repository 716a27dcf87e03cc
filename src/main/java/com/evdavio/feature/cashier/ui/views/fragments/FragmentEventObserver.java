/*
 * Observes emitted values and acts on the bound fragment according to type. With type 0 it reaches
 * the host activity's support FragmentManager and calls o0 on it; with any other type it passes
 * the fragment and the emitted scan step to ScanFragment.N4. The fragment's class must match the
 * type given at construction, since onChanged casts it.
 */
package com.evdavio.feature.cashier.ui.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ixrerex.defaultui.view.ScanFragment;
import com.ixrerex.sdk.enums.IxrerexScanStep;

public final class FragmentEventObserver implements Observer {

    public final int type;
    public final Fragment fragment;

    public FragmentEventObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        // Type 0 requires a CashierGuideFragment; any other value requires a ScanFragment with a
        // IxrerexScanStep payload, otherwise a cast throws.
        switch (type) {
            case 0:
                CashierGuideFragment.Companion companion = CashierGuideFragment.Companion;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the value arrives.
                FragmentManager parentFragmentManager = ((CashierGuideFragment) fragment).requireActivity().getSupportFragmentManager();
                parentFragmentManager.o0();
                return;
            default:
                // Here the emitted value matters; for type 0 it is ignored.
                ScanFragment.N4((ScanFragment) fragment, (IxrerexScanStep) obj);
                return;
        }
    }
}
