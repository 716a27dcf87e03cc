/*
 * Pairs two required, non-null strings, size and orientation, for serialization through Jackson.
 */
package com.evdavio.apiclient.data.models.account.tracking

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
class TrackingScreenModel(
    val size: String,
    val orientation: String
)
