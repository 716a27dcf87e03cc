package com.evdavio.apiclient.data.models.account.tracking

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL

@JsonInclude(NON_NULL)
class TrackingGeoLocationModel(
    var latitude: String? = null,
    var longitude: String? = null,
    var country: TrackingCountryModel? = null,
    var region: String? = null
)
