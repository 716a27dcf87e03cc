package com.evdavio.features.data.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class FeaturesResultModel(
        @JsonProperty("feature") val feature: String,
        @JsonProperty("enabled") val enabled: Boolean = false,
        @JsonProperty("is_new_feature") val isNewFeature: Boolean = false,
        @JsonProperty("android_min_version") val minVersion: String? = null
): Serializable
