/*
 * Builds a LocationTrackingImpl from four objects, each drawn from a factory kept in a public
 * field. The constructor only stores them, and nothing is resolved until get, which calls each one
 * and casts the results to the parameter types LocationTrackingImpl takes.
 */
package com.evdavio.feature.location.ui.tracking;

import dagger.internal.Factory;

import bottombar.di.BottomBarStoreFactory;
import bottombar.di.BottomBarViewModelFactory;
import app.factory2.TrackingConfigProvider;
import permission.PermissionChecker;
import obrevo.usecase.ModuleProvider;
import tracking.LocationSource;
import tracking.TrackingConfig;
import tracking.TrackingState;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast it.
 */
public final class LocationTrackingFactory implements Factory {
    public final BottomBarStoreFactory locationSourceProvider;
    public final BottomBarViewModelFactory trackingStateProvider;
    public final TrackingConfigProvider trackingConfigProvider;
    public final ModuleProvider permissionCheckerProvider;

    public LocationTrackingFactory(
            BottomBarStoreFactory locationSourceProvider,
            BottomBarViewModelFactory trackingStateProvider,
            TrackingConfigProvider trackingConfigProvider,
            ModuleProvider permissionChecker
            ) {
        this.locationSourceProvider = locationSourceProvider;
        this.trackingStateProvider = trackingStateProvider;
        this.trackingConfigProvider = trackingConfigProvider;
        this.permissionCheckerProvider = permissionChecker;
    }

    @Override
    public final Object get() {
        // Calls the four factories in field order on every get and builds a new instance; a cast
        // throws ClassCastException here if a factory yields another type.
        return new LocationTrackingImpl(
                (LocationSource) this.locationSourceProvider.get(),
                (TrackingState) this.trackingStateProvider.get(),
                (TrackingConfig) this.trackingConfigProvider.get(),
                (PermissionChecker) this.permissionCheckerProvider.get()
        );
    }
}
