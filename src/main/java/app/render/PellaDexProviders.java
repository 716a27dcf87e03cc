/*
 * Groups a component's service-provider dependency with the javax.inject Providers that supply the
 * pelladex use cases and analytics, keeping each reference exactly as given in a public final
 * field.
 */
package app.render;

import velderio.pelladex.PellaDexDataLoader;
import velderio.pelladex.AddSelectionUseCase;
import velderio.pelladex.InsertPellaDexOutcome;
import velderio.pelladex.PellaDexTranslationInteractor;
import velderio.di.PellaDexComponent;

import javax.inject.Provider;

public final class PellaDexProviders {
    public final PellaDexComponent.ServiceProvider dependencies;
    public final Provider<PellaDexDataLoader> getPellaDexProvider;
    public final Provider<AddSelectionUseCase> addSelectionProvider;
    public final Provider<InsertPellaDexOutcome> insertOutcomeProvider;
    public final Provider<PellaDexTranslationInteractor> translationInteractorProvider;
    /**
     * analytics is a raw Provider, so what its get returns is untyped and must be cast where it is
     * used.
     */
    public final Provider analytics;

    /**
     * The parameters are raw Provider types assigned to typed fields, so a Provider of the wrong
     * element type is only noticed when a value it yields is used as the declared type.
     */
    public PellaDexProviders(PellaDexComponent.ServiceProvider dependencies, Provider getPellaDexProvider, Provider addSelectionProvider, Provider insertOutcomeProvider, Provider translationInteractorProvider, Provider analytics) {
        this.dependencies = dependencies;
        this.getPellaDexProvider = getPellaDexProvider;
        this.addSelectionProvider = addSelectionProvider;
        this.insertOutcomeProvider = insertOutcomeProvider;
        this.translationInteractorProvider = translationInteractorProvider;
        this.analytics = analytics;
    }
}
