/*
 * Holds one price entry: display text, decimal value, leg-selection map and selected flag, with
 * optional label and header text.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

/**
 * isHeader defaults to false, so an entry is a plain price unless a caller marks it as a header.
 */
data class PellaDexCouponPriceModel(
    val displayPrice: String,
    val decimalPrice: Double,
    val legSelection: Map<String, String>,
    val isSelected: Boolean,
    val priceLabel: String? = null,
    val headerText: String? = null,
    val isHeader: Boolean = false
)
