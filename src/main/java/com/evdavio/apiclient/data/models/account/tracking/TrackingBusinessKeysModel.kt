package com.evdavio.apiclient.data.models.account.tracking

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL

@JsonInclude(NON_NULL)
class TrackingBusinessKeysModel(
    val brand: String,
    val product: Int?,
    val subsite: Int?,
    val version: Int,
    val techChannel: Int
)
