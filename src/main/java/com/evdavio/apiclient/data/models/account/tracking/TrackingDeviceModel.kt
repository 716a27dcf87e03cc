package com.evdavio.apiclient.data.models.account.tracking

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL

@JsonInclude(NON_NULL)
class TrackingDeviceModel constructor(
    val id: String,
    val type: Int,
    val brand: String,
    val model: String,
    val app: TrackingAppModel,
    val os: TrackingOsModel,
    val network: TrackingNetworkModel,
    val screen: TrackingScreenModel,
    val cpu: TrackingCpuModel,
    val memory: TrackingMemoryModel,
    val geolocation: TrackingGeoLocationModel?,
    val ipAddress: String?,
    val userAgent: String?
)
