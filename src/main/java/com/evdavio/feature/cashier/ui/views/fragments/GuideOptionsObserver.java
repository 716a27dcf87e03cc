/*
 * Reacts to an emitted pair of options list and user id by replacing the guide fragment's options
 * dialog. A dialog still held is dismissed, a new one is built from the pair and stored back on
 * the fragment, and then it is shown in the fragment's child FragmentManager.
 */
package com.evdavio.feature.cashier.ui.views.fragments;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.evdavio.feature.cashier.ui.views.dialogs.CashierGuideOptionsDialog;

import java.util.List;

import kotlin.Pair;

public final class GuideOptionsObserver implements Observer {

    public final CashierGuideFragment fragment;

    public GuideOptionsObserver(CashierGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        CashierGuideFragment.Companion companion = CashierGuideFragment.Companion;
        List list = (List) pair.getFirst();
        // Any Number is accepted: an Integer 42 becomes 42L, while a Double would be truncated.
        long currentUserId = ((Number) pair.getSecond()).longValue();
        DialogFragment ic = this.fragment.optionsDialog;
        // Dismissing the stored dialog first keeps a repeat emission from stacking a second dialog
        // over it.
        if (ic != null) {
            ic.dismiss();
        }
        CashierGuideFragment cashierGuideFragment2 = this.fragment;
        CashierGuideOptionsDialog.Companion companion2 = CashierGuideOptionsDialog.Companion;
        CashierGuideOptionsDialog optionsDialog = companion2.newInstance(list, currentUserId);
        cashierGuideFragment2.optionsDialog = optionsDialog;
        if (optionsDialog != null) {
            // No tag is passed, so the optionsDialog field is how the next emission finds and
            // dismisses this dialog.
            optionsDialog.show(this.fragment.getChildFragmentManager(), (String) null);
        }
    }
}
