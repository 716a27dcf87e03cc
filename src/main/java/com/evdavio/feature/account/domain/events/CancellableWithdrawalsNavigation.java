/*
 * Immutable bundle of an account section, a withdrawals model and a ContextWrapper, handed around
 * as one object; the context is held strongly, so keeping an instance alive also keeps that
 * context reachable.
 */
package com.evdavio.feature.account.domain.events;

import android.content.ContextWrapper;

import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel;
import com.evdavio.commons.presentation.views.navigation.MyAccountSection;

public final class CancellableWithdrawalsNavigation {
    public final MyAccountSection section;
    public final CancellableWithdrawalsModel withdrawals;
    public final ContextWrapper context;

    public CancellableWithdrawalsNavigation(MyAccountSection section, CancellableWithdrawalsModel withdrawals, ContextWrapper context) {
        this.section = section;
        this.withdrawals = withdrawals;
        this.context = context;
    }
}
