/*
 * Injects a CashierScreenFragment by giving it a ViewModelFactory whose map holds one entry,
 * CancellableWithdrawalViewModel mapped to the cancellableWithdrawalViewModelProvider field; the
 * nested ValueProvider returns the Retrofit from AppDependencies on each get.
 */
package app.cashier.di;

import com.evdavio.feature.cashier.ui.viewmodel.CancellableWithdrawalViewModel;
import com.evdavio.feature.cashier.ui.views.fragments.CashierScreenFragment;

import app.component.AppDependencies;
import viewmodel.ViewModelFactory;
import withdrawal.CancellableWithdrawalViewModelFactory;

import javax.inject.Provider;

import java.util.Collections;

public final class CashierFragmentInjector2 implements CashierFragmentInjector {
    /**
     * Must be set before inject runs, since inject reads it at that moment and a null here would
     * be stored in the map.
     */
    public CancellableWithdrawalViewModelFactory cancellableWithdrawalViewModelProvider;

    @Override
    public final void inject(CashierScreenFragment fragment2) {
        fragment2.viewModelFactory = new ViewModelFactory(
                Collections.singletonMap(CancellableWithdrawalViewModel.class, cancellableWithdrawalViewModelProvider));
    }

    public static final class ValueProvider implements Provider {

        public final AppDependencies delegate;

        public ValueProvider(AppDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            return delegate.getRetrofit();
        }
    }
}
