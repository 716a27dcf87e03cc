/*
 * A Dagger Factory that assembles an ObbeVikViewModel from two injected providers and an account
 * manager holder. Each get() asks both providers for their values, casts them to RepositoryHolderA
 * and RepositoryHolderB, and passes the result of createTransaction as the third argument.
 */
package app.obbevik.ui;

import app.di8.ViewModelProviderFactory;
import app.di8.ServiceProviderFactory;

import app.obbeVik.ObbeVikModule;

import app.obbevik.usecase.RepositoryHolderA;
import app.obbevik.usecase.RepositoryHolderB;

import com.evdavio.feature.obbevik.ui.viewmodel.ObbeVikViewModel;

import dagger.internal.Factory;

/**
 * Builds a fresh ObbeVikViewModel on every get() call; nothing is cached.
 */
public final class ObbeVikViewModelProvider implements Factory {
  public final ViewModelProviderFactory accountProvider;

  public final ServiceProviderFactory limitsProvider;

  public final ObbeVikModule.AccountManagerHolder proxyHolder;

  public ObbeVikViewModelProvider(ViewModelProviderFactory accountProvider,
      ServiceProviderFactory limitsProvider,
      ObbeVikModule.AccountManagerHolder proxyHolder) {
    this.accountProvider = accountProvider;
    this.limitsProvider = limitsProvider;
    this.proxyHolder = proxyHolder;
  }

  @Override
  public final Object get() {
    // Either cast throws ClassCastException if its provider yields another type.
    return new ObbeVikViewModel((RepositoryHolderA) accountProvider.get(),
        (RepositoryHolderB) limitsProvider.get(), proxyHolder.accountManager.createTransaction());
  }
}
