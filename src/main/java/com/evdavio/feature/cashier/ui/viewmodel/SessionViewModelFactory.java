package com.evdavio.feature.cashier.ui.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.evdavio.commons.presentation.di.modules.SecurityInstanceFactory;

/**
 * Each get() builds a new view model with the dispatcher taken from the shared holder.
 */
public final class SessionViewModelFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        // The cast fails at get() time if the holder yields anything other than a
        // CoroutineDispatcher.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) SecurityInstanceFactory.InstanceHolder.INSTANCE.get();
        return new CashierGuideOptionsViewModel(
                dispatcher
        );
    }
}
