/*
 * Turns the device's location state into a stream of LocationTrackingEvent values for the
 * collector. The result of IsNeededLocationTrackingUseCase decides whether one event is emitted or
 * a polling loop runs. In the loop, each pass asks CheckGeolocationUseCase for the permission
 * state. When that state is Required, the code checks the location service and the runtime
 * permissions, then fetches a device location and checks it again. Messages come from the
 * translations carried by that first result, and the whole flow runs on Dispatchers.IO.
 */
package com.evdavio.feature.location.ui.tracking

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import geolocation.PermissionResult
import geolocation.PermissionState
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import app.core.factory.Logger2 as Logger
import usecase.CheckGeolocationUseCase
import usecase.IsNeededLocationTrackingUseCase
import location.usecase.RetrieveDeviceLocationUseCase
import app.context.AppContextHolder

class LocationTrackingImpl @Inject constructor(
    private val isNeededLocationTrackingUseCase: IsNeededLocationTrackingUseCase,
    private val checkGeolocationUseCase: CheckGeolocationUseCase,
    private val retrieveDeviceLocation: RetrieveDeviceLocationUseCase,
    private val utils: AppContextHolder,
) : LocationTracking {
    companion object {
        /**
         * Lower bound for the polling period: 5 minutes, i.e. 300000 ms.
         */
        val DEFAULT_INTERVAL_TIME_MILLISECONDS: Long = TimeUnit.MINUTES.toMillis(5)
    }

    /**
     * The flow is cold, so the decision and any loop run anew for each collector; flowOn moves the
     * use-case calls and delays onto the IO dispatcher.
     */
    override fun startTrackingLocation(): Flow<LocationTrackingEvent> {
        Logger.info("start tracking user location")
        return flow {
            val neededLocationTracking = isNeededLocationTrackingUseCase()

            when (neededLocationTracking) {
                is PermissionResult.DeniedWithMessage -> {
                    // One-shot case: the denial message comes straight from the result, and the
                    // flow completes after this single emission.
                    emit(
                        LocationTrackingEvent.Denied().apply {
                            message = neededLocationTracking.message
                        }
                    )
                    Logger.info("startLocationTrackingIfNeeded: end")
                }
                // No tracking is needed, so Granted is emitted once and the flow completes.
                PermissionResult.Idle -> {
                    emit(LocationTrackingEvent.Granted)
                    Logger.info("startLocationTrackingIfNeeded: end")
                }
                is PermissionResult.RequiredWithInterval -> {
                    // Keeps polling until the collecting coroutine is cancelled; each pass checks
                    // the state, emits one event, then waits.
                    while (coroutineContext.isActive) {
                        Logger.info("startLocationTrackingIfNeeded: looping")
                        // The requested interval never goes below the default one
                        val intervalTime = (neededLocationTracking.intervalTime ?: 0L)
                            .coerceAtLeast(DEFAULT_INTERVAL_TIME_MILLISECONDS)

                        emit(
                            getStateLocation(intervalTime).apply {
                                // The when is an expression over the sealed class, so every
                                // subtype needs a branch; missing translations leave the message
                                // null, while Granted always gets an empty string.
                                message = when (this) {
                                    is LocationTrackingEvent.Denied -> neededLocationTracking.translations?.denied
                                    is LocationTrackingEvent.Unavailable -> neededLocationTracking.translations?.error
                                    LocationTrackingEvent.Granted -> ""
                                    is LocationTrackingEvent.Failed -> neededLocationTracking.translations?.error
                                    is LocationTrackingEvent.ServiceDisabled -> neededLocationTracking.translations?.location
                                    is LocationTrackingEvent.PermissionRequired -> neededLocationTracking.translations?.permission
                                }
                            }
                        )
                        // delay is cancellable, so cancelling the collector also ends the loop
                        // during the wait.
                        delay(intervalTime)
                    }
                    Logger.info("startLocationTrackingIfNeeded: end")
                }
                else -> {
                    Logger.error("Failed to get info location")
                    emit(LocationTrackingEvent.Failed())
                    Logger.info("startLocationTrackingIfNeeded: end")
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Maps the current geolocation state to an event; only Required goes on to the device-level
     * checks and the location fetch.
     */
    private suspend fun getStateLocation(intervalTime: Long): LocationTrackingEvent {
        val state = checkGeolocationUseCase()
        Logger.info("getStateLocation $state")
        return when (state) {
            is PermissionState.Allowed -> LocationTrackingEvent.Granted
            is PermissionState.Denied -> LocationTrackingEvent.Denied()
            is PermissionState.Required -> requireLocation(intervalTime)
            else -> LocationTrackingEvent.Failed()
        }
    }

    /**
     * The checks run in order: the location service first, then the permissions, then the location
     * fetch. The first check that fails decides the event.
     */
    private suspend fun requireLocation(intervalTime: Long): LocationTrackingEvent {
        with(utils.appContext) {
            // LocationManagerCompat reports whether location is switched on at system level,
            // independently of app permissions.
            if (LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager).not()) {
                Logger.warn("Location Service Disable ")
                return LocationTrackingEvent.ServiceDisabled()
            }

            // Both fine and coarse location must be granted; if either one is missing,
            // PermissionRequired is returned.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Logger.info("Retrieving Device Location ... ")
                // The interval passed in from the loop is at least 300000 ms, so the fetch is
                // capped at one polling period and cannot delay the next pass.
                val result = if (intervalTime > 0) {
                    withTimeoutOrNull(timeMillis = intervalTime) {
                        retrieveDeviceLocation()
                    }
                } else {
                    retrieveDeviceLocation()
                }
                with(result) {
                    // A null result means the fetch timed out or returned no location.
                    if (this == null) {
                        Logger.error("Unable to retrieve device location")
                        return LocationTrackingEvent.Unavailable()
                    }
                    Logger.debug("Retrieving Device Location End $result")
                    // The fetched location is checked again; a state other than Allowed or Denied,
                    // Required included, becomes Failed.
                    return when (checkGeolocationUseCase(this)) {
                        is PermissionState.Allowed -> LocationTrackingEvent.Granted
                        is PermissionState.Denied -> LocationTrackingEvent.Denied()
                        else -> LocationTrackingEvent.Failed()
                    }
                }
            } else {
                Logger.warn("Location Permission Required ")
                return LocationTrackingEvent.PermissionRequired()
            }
        }
    }
}
