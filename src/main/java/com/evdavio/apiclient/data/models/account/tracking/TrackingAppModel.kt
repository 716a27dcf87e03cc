package com.evdavio.apiclient.data.models.account.tracking

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL

@JsonInclude(NON_NULL)
class TrackingAppModel constructor(
    val name: String = "",
    val version: String = "",
    val locale: String = "",
    val notificationsEnabled: Boolean = false
)
