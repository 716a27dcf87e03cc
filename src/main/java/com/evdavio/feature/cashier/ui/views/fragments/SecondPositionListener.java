/*
 * Stores each selected spinner index in the owning CreditCardExpiryFragment's
 * selectedMonthPosition; clearing the selection does nothing, so the last index is kept.
 */
package com.evdavio.feature.cashier.ui.views.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class SecondPositionListener implements AdapterView.OnItemSelectedListener {

    public final CreditCardExpiryFragment owner;

    public SecondPositionListener(CreditCardExpiryFragment creditCardExpiryFragment) {
        this.owner = creditCardExpiryFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        // The zero-based adapter index is stored, not the item's value.
        owner.selectedMonthPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
