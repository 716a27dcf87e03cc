/*
 * Holds the Jackson-read result for one multiple bet: its price, the requested price, stake, tax
 * percentage and potential returns. It also flags whether the price changed and whether the bet is
 * each-way or funded by a bonus.
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped rather than failing the read, and any property left out
 * keeps its zero, false, empty or default-object value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class JalvedorMultipleBetResponseModel(
    val betTypeId: Long = 0L,
    val bonusFunds: Boolean = false,
    val decimalPrice: Double = 0.0,
    val description: String = "",
    val ew: Boolean = false,
    val formattedPrice: String = "",
    val formattedRequestedPrice: String = "",
    val potentialReturns: PotentialReturnsResponseModel = PotentialReturnsResponseModel(),
    val priceChanged: Boolean = false,
    val priceFormat: String = "",
    val priceFormatId: Long = 0L,
    val requestedDecimalPrice: Double = 0.0,
    val taxDeductPrc: Double = 0.0,
    val totalStake: Double = 0.0
)
