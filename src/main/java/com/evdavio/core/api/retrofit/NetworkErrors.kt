package com.evdavio.core.api.retrofit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Network error events publisher.
 *
 * When networking fails, related component should notify about the error on [networkStatus].
 *
 * Consumers may listen for [networkStatus] and present UI message to user about network issue.
 *
 */
object NetworkErrors {
    /**
     * Starts with a default HttpStatus, so every new collector gets a value at once. Only the
     * latest status is kept.
     */
    private val networkStatus = MutableStateFlow<NetworkStatus>(NetworkStatus.HttpStatus())

    /**
     * @param debounceMillis debounce time of the resulting flow
     * @return debounced flow of MaintenanceStatus, emitted when the maintenance flag changes
     */
    fun getMaintenanceStatus(debounceMillis: Long = 0): Flow<MaintenanceStatus> {
        return  this.networkStatus
            .filterIsInstance<NetworkStatus.HttpStatus>()
            .map {
                // Only a 503 counts as maintenance. Any other code, including success, clears the
                // flag.
                MaintenanceStatus(
                    isUnderMaintenance = it.httpStatusCode == 503,
                    message = it.message
                )
            }
            .distinctUntilChangedBy { it.isUnderMaintenance }
            .debounce(debounceMillis)
    }

    /**
     * Notifies about changed network status
     */
    internal fun notify(networkStatus: NetworkStatus)
        = this.networkStatus.tryEmit(networkStatus)

    /**
     * Common flow that filter network state and debounce it by [debounceMillis]
     * @param debounceMillis debounce time of the resulting flow
     * @param predicate state filter predicate for example {s -> s is NetworkStatus.HttpStatus && s.httpStatusCode >= 503}
     */
    fun getNetworkStatus(
        debounceMillis: Long,
        predicate: suspend (NetworkStatus) -> Boolean
    ): Flow<NetworkStatus> {
        // Filtering before debounce means non-matching statuses never restart the debounce timer.
        return networkStatus
            .filter(predicate)
            .debounce(debounceMillis)
    }
}
