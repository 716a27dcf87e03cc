/*
 * Holds whether the service is under maintenance, with an accompanying message.
 */
package com.evdavio.core.api.retrofit

data class MaintenanceStatus(
    val isUnderMaintenance: Boolean,
    val message: String
)
