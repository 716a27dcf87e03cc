/*
 * Gives the outcome of saving one bet: its transaction id, bet type, description, references,
 * English error message and any re-offered stake.
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Strings default to empty but are nullable, and both ids default to 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class JalvedorSaveResponseModel(
    var betDescription: String? = "",
    var englishErrorMessage: String? = "",
    var transactionId: Long = 0L,
    var reOfferedStake: String? = "",
    var veldeRioReference: String? = "",
    var betTypeId: Long = 0L
)
