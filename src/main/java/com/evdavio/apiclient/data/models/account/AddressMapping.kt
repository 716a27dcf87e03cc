/*
 * Address mapping read from JSON and made Parcelable so Android components can pass it; holds an
 * id, hint strings keyed by name, and optional fields.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressMapping(
    @JsonProperty("id") val id: Long,
    @JsonProperty("hints") val hints: Map<String, String>,
    @JsonProperty("fields") val fields: List<AddressField>?,
) : Parcelable
