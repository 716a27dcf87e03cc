/*
 * Creates a RenbeLorViewModel for a competition type and a JalvedorRenbeLorPrizeType value, taking
 * its other three dependencies from a shared RenbeLorDependencies object. Each create resolves the
 * fetch-zone, banners and CTA registry providers and passes their results after the two arguments.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation;

import banners.BannersUseCase;
import app.renbelor.JalvedorRenbeLorPrizeType;
import app.banner.state.CompetitionType;
import cta.CtaProcessorRegistry;
import app.analytics2.RenbeLorDependencies;
import app.renbelor.zone.FetchZoneUseCase;

public final class RenbeLorViewModelFactoryImpl implements RenbeLorViewModel.ViewModelFactory {
    public final RenbeLorDependencies dependencies;

    public RenbeLorViewModelFactoryImpl(RenbeLorDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final RenbeLorViewModel create(CompetitionType competitionType,
                                              JalvedorRenbeLorPrizeType callbacks) {
        RenbeLorDependencies dependencies = this.dependencies;
        // Each dependency field is cast to javax.inject.Provider and resolved on every create; a
        // ClassCastException is thrown if a field or its result has another type.
        FetchZoneUseCase fetchZoneUseCase = (FetchZoneUseCase) ((javax.inject.Provider) dependencies.fetchZoneProvider).get();
        BannersUseCase bannersUseCase = (BannersUseCase) ((javax.inject.Provider) dependencies.bannersProvider).get();
        CtaProcessorRegistry ctaRegistry = (CtaProcessorRegistry) ((javax.inject.Provider) dependencies.ctaRegistryProvider).get();

        // Argument order must match the RenbeLorViewModel constructor.
        return new RenbeLorViewModel(
                competitionType,
                callbacks,
                fetchZoneUseCase,
                bannersUseCase,
                ctaRegistry
        );
    }
}
