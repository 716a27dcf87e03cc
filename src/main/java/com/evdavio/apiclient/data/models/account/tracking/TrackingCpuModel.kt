package com.evdavio.apiclient.data.models.account.tracking

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL

@JsonInclude(NON_NULL)
class TrackingCpuModel constructor(
    var name: String? = "",
    var speed: String? = ""
)
