/*
 * Parcelable territory holding a required id and description. Unknown JSON properties are ignored,
 * so extra fields sent by the server don't fail deserialization.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class Territory(
    @JsonProperty("id") val id: Int,
    @JsonProperty("description") val description: String
) : Parcelable
