/*
 * Immutable set of potential return figures, gross and net, each as normal, enhanced and total,
 * plus place and tax amounts; every field defaults to 0.0.
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON properties instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PotentialReturnsResponseModel(
    val grossEnhanced: Double = 0.0,

    val grossNormal: Double = 0.0,
    val grossTotal: Double = 0.0,
    val netEnhanced: Double = 0.0,
    val netNormal: Double = 0.0,
    val netTotal: Double = 0.0,
    val placeGrossTotal: Double = 0.0,
    val placeNetTotal: Double = 0.0,
    val placeTaxAmountDeducted: Double = 0.0,
    val taxAmountDeducted: Double = 0.0,
    val taxPercentageDeducted: Double = 0.0
)
