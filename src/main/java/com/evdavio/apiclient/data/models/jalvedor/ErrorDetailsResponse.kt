package com.evdavio.apiclient.data.models.jalvedor

import com.evdavio.apiclient.data.models.account.BreachedLimitsContent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key veldeRioReference is bound to stakeId, so renaming either name breaks the
 * mapping. A null field means no value was sent. Strings default to empty and betTypeId to 0.
 */
class ErrorDetailsResponse (
        @param:JsonProperty("betDescription")
        val betDescription: String? = null,
        @param:JsonProperty("errorMessage")
        val errorMessage: String = "",
        @param:JsonProperty("englishErrorMessage")
        val englishErrorMessage: String = "",
        @param:JsonProperty("errorCode")
        val errorCode: String = "",
        @param:JsonProperty("transactionId")
        val transactionId: Long? = null,
        @param:JsonProperty("reOfferedStake")
        val reOfferedStake: Double? = null,
        @param:JsonProperty("veldeRioReference")
        val stakeId: Long? = null,
        @param:JsonProperty("betTypeId")
        val betTypeId: Long = 0,
        @param:JsonProperty("breachedLimits")
        val breachedLimits: BreachedLimitsContent? = null,
        @param:JsonProperty("status")
        val status: String = ""
)
