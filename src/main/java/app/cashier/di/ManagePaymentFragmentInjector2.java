package app.cashier.di;

import com.evdavio.feature.cashier.ui.viewmodel.ManagePaymentViewModel;
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment;

import app.casino.factory.RepositoryOrCashierViewModelFactory;
import app.component.AppDependencies;
import dependencies.DependencyProvider;
import cashier.payments.GetPaymentsMethodsUseCase;
import viewmodel.ViewModelFactory;

import Gt.d_2;

import java.util.Collections;

public final class ManagePaymentFragmentInjector2 implements ManagePaymentFragmentInjector {
    public DependencyProvider dependencyProvider;
    public d_2<GetPaymentsMethodsUseCase> getPaymentsMethodsUseCaseProvider;
    public RepositoryOrCashierViewModelFactory managePaymentViewModelProvider;

    @Override
    public final void injectManagePaymentFragment(ManagePaymentFragment fragment) {
        fragment.viewModelFactory = new ViewModelFactory(
                Collections.singletonMap(ManagePaymentViewModel.class, managePaymentViewModelProvider));
    }

    /**
     * Each get returns delegate.getRetrofit() again; this provider keeps no value of its own.
     */
    public static final class ValueProvider implements d_2 {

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
