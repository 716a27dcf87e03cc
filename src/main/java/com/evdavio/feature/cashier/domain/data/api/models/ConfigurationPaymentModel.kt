/*
 * Holds one payment configuration entry, where every property is optional and defaults to null.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import java.io.Serializable

/**
 * Java serialization of an entry whose data is set also needs CreditCardModel to be Serializable.
 */
class ConfigurationPaymentModel(
    var id: String? = null,
    var paysolName: String? = null,
    val iconUrl: String? = null,
    var displayText: String? = null,
    var data: CreditCardModel? = null
) : Serializable
