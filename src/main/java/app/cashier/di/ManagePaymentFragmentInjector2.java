/*
 * Injects a ManagePaymentFragment with a ViewModelFactory mapping only ManagePaymentViewModel to
 * the managePaymentViewModelProvider field; the nested ValueProvider returns the Retrofit from
 * AppDependencies each time get is called.
 */
package app.cashier.di;

import com.evdavio.feature.cashier.ui.viewmodel.ManagePaymentViewModel;
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment;

import app.casino.factory.RepositoryOrCashierViewModelFactory;
import app.component.AppDependencies;
import app.di15.ComponentProvider;
import cashier.payments.GetPaymentsMethodsUseCase;
import viewmodel.ViewModelFactory;

import javax.inject.Provider;

import java.util.Collections;

public final class ManagePaymentFragmentInjector2 implements ManagePaymentFragmentInjector {
    public ComponentProvider dependencyProvider;
    public Provider<GetPaymentsMethodsUseCase> getPaymentsMethodsUseCaseProvider;
    public RepositoryOrCashierViewModelFactory managePaymentViewModelProvider;

    @Override
    public final void injectManagePaymentFragment(ManagePaymentFragment fragment) {
        // The field is read when injection runs, so it must be assigned first; the raw Map cast
        // drops the singleton map's generic types before it reaches the constructor.
        fragment.viewModelFactory = new ViewModelFactory((java.util.Map)
                Collections.singletonMap(ManagePaymentViewModel.class, managePaymentViewModelProvider));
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
