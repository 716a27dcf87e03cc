/*
 * Bundles the ioBB value with tracking data for a pre-authentication request.
 */
package com.evdavio.apiclient.data.models.account.authweb

import com.evdavio.apiclient.data.models.account.tracking.TrackingModel

data class PreAuthRequestModel(
    val ioBB: String,
    val tracking: TrackingModel
)
