/*
 * Dagger factory whose get builds a fresh CashierMethodListViewModel on each call; SingletonHolder
 * keeps one shared factory, created when the holder class first loads.
 */
package com.evdavio.feature.cashier.ui.viewmodel;

public final class CashierMethodListViewModelFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new CashierMethodListViewModel();
    }

    public static final class SingletonHolder {
        public static final CashierMethodListViewModelFactory INSTANCE = new CashierMethodListViewModelFactory();
    }
}
