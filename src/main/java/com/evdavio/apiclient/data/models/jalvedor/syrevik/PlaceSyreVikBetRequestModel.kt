/*
 * Request body for placing a bet by syreVikId with a stake, price format and tracking data.
 */
package com.evdavio.apiclient.data.models.jalvedor.syrevik

import com.evdavio.apiclient.data.models.jalvedor.placebets.Tracking

/**
 * Only useBonusFunds has a default, so the other four fields must be supplied.
 */
data class PlaceSyreVikBetRequestModel(
    val useBonusFunds: Boolean = false,
    val priceFormatId: Int,
    val tracking: Tracking,
    val syreVikId: String,
    val stake: Double
)
