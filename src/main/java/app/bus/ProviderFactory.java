/*
 * Builds one of three dependencies per get() call, picked by the constructor's type: an event
 * publisher over a Bus, a Storage, or a payment-methods use case over a cashier repository, each
 * newly created.
 */
package app.bus;

import app.cashier.repository.CashierRepository;
import app.storage.Storage;

import cashier.payments.GetPaymentMethodsUseCase;

import cashierinjection.CashierRepositoryProvider;

import com.evdavio.core.bus.Bus;

import javax.inject.Provider;

import util.ValueSupplier;

public final class ProviderFactory implements dagger.internal.Factory {
  // Selects which dependency this provider creates.
  public final int type;
  public final Object dependency;

  public ProviderFactory(Object dependency, int type) {
    this.type = type;
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    switch (type) {
      case 0: {
        Bus bus = (Bus) ((Provider) this.dependency).get();
        Object publisher = new BusEventPublisher(bus);
        return publisher;
      }
      case 1: {
        ((ValueSupplier) this.dependency).getClass();
        Object storage = new Storage();
        return storage;
      }
      // Any type other than 0 or 1 lands here, so the dependency must then be a
      // CashierRepositoryProvider or the cast throws.
      default: {
        CashierRepository repository = ((CashierRepositoryProvider) this.dependency).get();
        Object useCase = new GetPaymentMethodsUseCase(repository);
        return useCase;
      }
    }
  }
}
