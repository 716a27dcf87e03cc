/*
 * Builds a TimeoutViewModel each time get() is called, reading one object from each of six
 * providers stored at construction and casting it to the parameter type that TimeoutViewModel
 * takes. The cast type, not the field name, decides what each provider must supply:
 * lifecycleProvider, for example, must yield a PortalCardRepositoryHolder. Each get() calls every
 * provider again, so whether view models share dependencies depends on those providers.
 */
package com.evdavio.feature.obrevo.ui.viewmodels;

import obrevo.usecase.BettingRepositoryHolder;
import portal.ErrorContent;
import portal.LifecycleProvider;
import obrevo.usecase.ModuleFactory;
import obrevo.usecase.ModuleProvider;
import obrevo.usecase.PortalBannerRepositoryHolder;
import obrevo.usecase.PortalCardRepositoryHolder;
import obrevo.usecase.PortalSupportRepositoryHolder;
import obrevo.usecase.PushGatewayProvider;
import obrevo.usecase.SwitchingProvider;

import app.resources.ResourceFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObreVoStateViewModelFactory implements Factory {
  public final LifecycleProvider lifecycleProvider;

  public final PushGatewayProvider configProvider;

  public final ModuleFactory stateProvider;

  public final ModuleProvider settingsProvider;

  public final Provider busProvider;

  public final SwitchingProvider scopeProvider;

  public ObreVoStateViewModelFactory(LifecycleProvider lifecycleProvider,
      PushGatewayProvider configProvider, ModuleFactory stateProvider,
      ModuleProvider settingsProvider, Provider busProvider, SwitchingProvider scopeProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.busProvider = busProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // Providers are read in constructor-parameter order; a provider that returns the wrong type
    // fails here with a ClassCastException at get(), not when the factory is built.
    return new TimeoutViewModel((PortalCardRepositoryHolder) lifecycleProvider.get(), (PortalBannerRepositoryHolder) configProvider.get(), (PortalSupportRepositoryHolder) stateProvider.get(), (BettingRepositoryHolder) settingsProvider.get(), (ResourceFlags) busProvider.get(), (ErrorContent) scopeProvider.get());
  }
}
