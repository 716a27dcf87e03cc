/*
 * Prefers a freshly found location and falls back to the provider's last known one, which may be
 * null.
 */
package com.evdavio.feature.splash.domain.usecases.location

import android.location.Location

internal suspend fun IsUserLocationAllowedUseCase.getLocation(): Location? {
        val location = locationProvider.findLocation()
        return if (location != null) {
            location
        } else {
            locationProvider.lastLocation()
        }
    }
