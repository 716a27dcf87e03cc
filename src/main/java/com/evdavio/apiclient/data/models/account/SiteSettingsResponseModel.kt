/*
 * Wraps the site settings read from the JSON "result" key, inherits its status fields from
 * StatusBaseModel, and is Parcelable.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcelable
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * siteSettingsModel has no default value, so every constructor call must pass it, even when it is
 * null.
 */
@Parcelize
data class SiteSettingsResponseModel(

    @JsonProperty(value = "result")
    var siteSettingsModel: SiteSettingsModel?

) : StatusBaseModel(), Parcelable
