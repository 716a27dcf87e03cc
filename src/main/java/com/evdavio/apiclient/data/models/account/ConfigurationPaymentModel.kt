package com.evdavio.apiclient.data.models.account

import java.io.Serializable

/**
 * Class for up configuration payment cards model
 */
class ConfigurationPaymentModel(
    var id: String? = null,
    var paysolName: String? = null,
    val iconUrl: String? = null,
    var displayText: String? = null,
    var data: CreditCardModel? = null
) : Serializable
