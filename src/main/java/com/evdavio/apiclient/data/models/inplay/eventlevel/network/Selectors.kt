/*
 * Jackson builds this parcelable pair from the "dropdown" and "grid" keys, and only the dropdown
 * may be null.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class Selectors(
    @param:JsonProperty("dropdown") val dropdown: Dropdown?,
    @param:JsonProperty("grid") val grid: Grid,
) : Parcelable
