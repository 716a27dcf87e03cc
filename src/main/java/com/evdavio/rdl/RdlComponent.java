/*
 * Wires the deposit-limit screens. The constructor builds, once, a chain of providers rooted in
 * the push gateway and deposit limit modules. The inject methods then fill fields on the
 * confirmation service, page fragment, settings dialog and settings row. Every injected view-model
 * factory comes from viewModelMap(), which maps RDLViewModel and RDLRowViewModel to the two
 * providers kept in fields, so all screens share those providers. The confirmation service's
 * repositories are instead made on demand by createPushGateway().
 */
package com.evdavio.rdl;

import app.di.providers.ProtoChecks;

import rdl.DepositLimitCalculationConfirmer;
import rdl.DepositLimitConfirmer;
import rdl.DepositLimitModule;
import rdl.FeatureFlaggedUseCase;
import rdl.RDLRowViewModel;
import rdl.RdlDependencies;
import rdl.RepositoryHolder;
import rdl.RepositoryUseCase;
import rdl.UserIdFlowKt;

import app.di9.ModuleServiceFactory;

import inject.MapFactoryBuilder;

import providers.PageViewModelProvider;

import app.jalvedor.di2.ServiceFactory2;

import toast.FeedbackNotifier;

import obrevo.usecase.ModuleProvider;
import usecases.PageUseCaseProvider;
import compose.ComposeLazyKt;

import viewmodel.ViewModelFactory;

import com.evdavio.core.api.PushGatewayServiceModule;
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RdlComponent implements RdlComponent2 {
  public final RdlDependencies dependencies;

  public final PageViewModelProvider getViewModelProvider;

  public final ServiceFactory2 getViewModelProvider2;

  public final PushGatewayServiceModule pushGatewayModule;

  public final DepositLimitModule gatewayProvider;

  public RdlComponent(PushGatewayServiceModule pushGatewayServiceModule, DepositLimitModule depositLimitModule, RdlDependencies rdlDependencies) {
    this.dependencies = rdlDependencies;
    this.gatewayProvider = depositLimitModule;
    this.pushGatewayModule = pushGatewayServiceModule;
    // Both provider chains below start from this one push gateway factory, by way of
    // repositoryProvider.
    PushGatewayServiceModule_ProvidePushGatewayServiceFactory pushGatewayServiceFactory = PushGatewayServiceModule_ProvidePushGatewayServiceFactory.create(pushGatewayServiceModule);
    // the trailing numbers select what each provider builds
    ModuleServiceFactory repositoryProvider = new ModuleServiceFactory(depositLimitModule, pushGatewayServiceFactory, 3);
    PageUseCaseProvider pageUseCaseProvider = new PageUseCaseProvider(repositoryProvider, 3);
    ModuleProvider pageStatusProvider = new ModuleProvider(repositoryProvider, 3);
    // Combines the page use case and page status providers. viewModelMap() binds this provider to
    // RDLViewModel.
    this.getViewModelProvider = new PageViewModelProvider(pageUseCaseProvider, pageStatusProvider, 4);
    ComposeLazyKt rowUseCaseProvider = new ComposeLazyKt(repositoryProvider, 1);
    // viewModelMap() binds this provider to RDLRowViewModel.
    this.getViewModelProvider2 = new ServiceFactory2(rowUseCaseProvider, 2);
  }

  @Override
  public final void injectConfirmationService(RDLConfirmationService rDLConfirmationService) {
    // Each of the five use cases below gets the result of its own createPushGateway() call, so
    // this method does not share one repository among them.
    rDLConfirmationService.getNdlAcceptances = new RepositoryUseCase(createPushGateway());
    rDLConfirmationService.getNdlPending = new RepositoryHolder(createPushGateway());
    rDLConfirmationService.getNetDepositLimitConfirmation = new FeatureFlaggedUseCase(createPushGateway(), this.dependencies.getFeatureFlags());
    rDLConfirmationService.confirmationRepository = new DepositLimitConfirmer(createPushGateway());
    rDLConfirmationService.confirmationStore = new DepositLimitCalculationConfirmer(createPushGateway());
    rDLConfirmationService.getUserId = new UserIdFlowKt();
    rDLConfirmationService.featureFlag = this.dependencies.getFeatureFlags();
  }

  @Override
  public final void injectPage(RDLPageFragment rDLPageFragment) {
    rDLPageFragment.viewModelFactory = viewModelMap();
    FeedbackNotifier featureStore = this.dependencies.getFeatureStore();
    // The page and the settings dialog both check the feature store this way before storing it.
    // injectSettingsRow takes no feature store and sets navigator from getDataStore() instead.
    ProtoChecks.checkReturnNotNull(featureStore);
    rDLPageFragment.notification = featureStore;
  }

  @Override
  public final void injectSettingsDialog(RDLSettingsRowFragment.SettingsDialogFragment settingsDialogFragment) {
    settingsDialogFragment.viewModelFactory = viewModelMap();
    FeedbackNotifier featureStore = this.dependencies.getFeatureStore();
    ProtoChecks.checkReturnNotNull(featureStore);
    settingsDialogFragment.notification = featureStore;
  }

  @Override
  public final void injectSettingsRow(RDLSettingsRowFragment rDLSettingsRowFragment) {
    rDLSettingsRowFragment.viewModelFactory = viewModelMap();
    rDLSettingsRowFragment.navigator = this.dependencies.getDataStore();
  }

  public final DepositLimitRepository createPushGateway() {
    // Builds the push gateway service from pushGatewayModule and the repository from the deposit
    // limit module directly, without using the provider chain made in the constructor.
    return ModuleServiceFactory.provideDepositLimitRepository(this.gatewayProvider, PushGatewayServiceModule_ProvidePushGatewayServiceFactory.providePushGatewayService(this.pushGatewayModule));
  }

  public final ViewModelFactory viewModelMap() {
    // A capacity of 2 matches the two entries put below. A new map and ViewModelFactory are made
    // on every call, but the providers inside are the shared fields.
    MapFactoryBuilder builder = new MapFactoryBuilder(2);
    PageViewModelProvider pageProvider = this.getViewModelProvider;
    Map contents = (LinkedHashMap) builder.entries;
    contents.put(RDLViewModel.class, pageProvider);
    contents.put(RDLRowViewModel.class, this.getViewModelProvider2);
    Map viewModels = builder.build();
    return new ViewModelFactory(viewModels);
  }
}
