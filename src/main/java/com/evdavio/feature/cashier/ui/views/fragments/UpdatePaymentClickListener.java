package com.evdavio.feature.cashier.ui.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;

public final class UpdatePaymentClickListener implements DialogInterface.OnClickListener {

    public final CreditCardExpiryFragment owner;

    public UpdatePaymentClickListener(CreditCardExpiryFragment creditCardExpiryFragment) {
        this.owner = creditCardExpiryFragment;
    }

    @Override
    public final void onClick(DialogInterface di, int id) {
        Bundle bundle = new Bundle();
        // Any receiver of "UpdatePaymentMethod" reads this boolean under the key "updated".
        bundle.putBoolean("updated", true);
        // The result is handed to the parent manager before the manager pops its back stack.
        owner.getParentFragmentManager().setFragmentResult("UpdatePaymentMethod", bundle);
        owner.getParentFragmentManager().popBackStack();
    }
}
