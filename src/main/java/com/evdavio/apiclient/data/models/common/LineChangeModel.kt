/*
 * Holds one outcome's price, status and id fields as a mutable data class that Android can pass
 * through a Parcel, with the parcel code generated by the Parcelize plugin.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the class also gets a no-argument constructor; only mblDistance
 * is nullable and defaults to null.
 */
@Parcelize
data class LineChangeModel (
    var outcomeId: Long = 0L,
    var outcomeKey: String = "",
    var outcomeDescription: String = "",
    var marketDescription: String = "",
    var priceId: Long = 0L,
    var fractionalPrice: String = "",
    var decimalPrice: Double = 0.0,
    var hidden: Boolean = false,
    var marketStatus: Int = 0,
    var outcomeStatus: Int = 0,
    var mblDistance: Int? = null,
    var eventId: Long = 0L,
    var marketTypeId: Long = 0L,
    var periodId: Long = 0L
) : Parcelable
