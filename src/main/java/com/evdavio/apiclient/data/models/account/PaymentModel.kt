/*
 * Describes one payment method with its limits, icon and display details. Parcelize generates its
 * parcel code, which PaymentArrayModel calls directly to write and read list items.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentModel(
    var id: Int = 0,
    var name: String? = null,
    var category: String? = null,
    var isInternal: Boolean = false,
    var minLimit: Int = 0,
    var maxLimit: Int = 0,
    var iconUrl: String? = null,
    var displayText: String? = null,
    var pan: String? = null,
    var vaulted: String? = null,
    var merchantId: Long? = null
) : Parcelable
