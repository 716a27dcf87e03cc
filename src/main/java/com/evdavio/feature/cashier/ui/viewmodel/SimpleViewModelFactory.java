/*
 * Dagger factory whose get returns a new AccountSectionViewModel on every call, with
 * SingletonHolder giving one shared factory instance.
 */
package com.evdavio.feature.cashier.ui.viewmodel;

public final class SimpleViewModelFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new AccountSectionViewModel();
    }

    public static final class SingletonHolder {
        public static final SimpleViewModelFactory INSTANCE = new SimpleViewModelFactory();
    }
}
