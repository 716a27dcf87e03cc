package com.evdavio.feature.location.ui.presentation.activity

import android.Manifest

/** The location screen's permission step: asked for (Required) or over (Finished). */
sealed class PermissionResult {
    object Required : PermissionResult()
    object Finished : PermissionResult()
}

/** Fine and coarse location, both of which the location tracking checks for. */
val ACCURATE_LOCATION_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)
