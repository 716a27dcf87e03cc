/*
 * Reply to the geolocation license check; Jackson skips unknown keys, and result may be null, so
 * callers must check it.
 */
package com.evdavio.apiclient.data.models.account.location

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckGeolocationLicenseResponse(@JsonProperty("result") val result: CheckGeolocationLicenseResult?) :
    StatusBaseModel()
