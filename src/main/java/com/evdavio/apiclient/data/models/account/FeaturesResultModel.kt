package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Feature result model
 */
class FeaturesResultModel(
    @JsonProperty("feature") val feature: String,
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("is_new_feature") val isNewFeature: Boolean = false,
    @JsonProperty("android_min_version") val minVersion: String? = null
) : Serializable {
}
