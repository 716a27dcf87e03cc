package com.evdavio.feature.cashier.ui.viewmodel;

import app.coroutines.AnalyticsTracker;

import com.evdavio.commons.presentation.di.modules.SecurityInstanceFactory;

/**
 * Each get() builds a new view model with the tracker taken from the shared holder.
 */
public final class SessionViewModelFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        // The cast fails at get() time if the holder yields anything other than an
        // AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) SecurityInstanceFactory.InstanceHolder.INSTANCE.get();
        return new CashierGuideOptionsViewModel(
                tracker
        );
    }
}
