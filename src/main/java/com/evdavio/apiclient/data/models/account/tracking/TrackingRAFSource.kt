/*
 * Holds two optional strings, and Jackson leaves any null field out of the serialized JSON.
 */
package com.evdavio.apiclient.data.models.account.tracking

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
class TrackingRAFSource(
    val platform: String? = null,
    val shareOption: String? = null
)
