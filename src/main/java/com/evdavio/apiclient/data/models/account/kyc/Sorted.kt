/*
 * Holds two sort flags, sorted and unsorted, read by Jackson as separate Booleans. Nothing here
 * keeps them opposite.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Sorted (
    @JsonProperty("sorted")
    val sorted: Boolean,
    @JsonProperty("unsorted")
    val unsorted: Boolean
)
