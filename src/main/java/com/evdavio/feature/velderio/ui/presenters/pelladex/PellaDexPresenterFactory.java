/*
 * Builds a PellaDexPresenter per create call from five objects fetched from PellaDexProviders plus
 * the caller's eventId and marketId. Every provider is queried again on each call, so one
 * presenter per event and market pair gets whatever instances the providers return at that moment.
 */
package com.evdavio.feature.velderio.ui.presenters.pelladex;

import app.render.PellaDexProviders;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import velderio.pelladex.ComposerStateSaver;

public final class PellaDexPresenterFactory implements PellaDexPresenter.PresenterFactory {
  public final PellaDexProviders presenterDeps;

  public PellaDexPresenterFactory(PellaDexProviders presenterDeps) {
    this.presenterDeps = presenterDeps;
  }

  @Override
  public final PellaDexPresenter create(String eventId, String marketId) {
    PellaDexProviders providers = presenterDeps;
    // Argument order must match the PellaDexPresenter constructor; eventId and marketId go
    // between the translation provider and the analytics saver.
    return new PellaDexPresenter((AccountManagerProxy) providers.dependencies.get(), providers.getPellaDexProvider.get(), providers.addSelectionProvider.get(), providers.insertOutcomeProvider.get(), providers.translationInteractorProvider.get(), eventId, marketId, (ComposerStateSaver) providers.analytics.get());
  }
}
