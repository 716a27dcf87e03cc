/*
 * An axis option read from JSON, with a required key and a nullable title.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.annotation.SuppressLint
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates its Parcelable implementation and CREATOR.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class GridAxisOption(
    @JsonProperty("key")
    val key: String,
    @JsonProperty("title")
    val title: String?
) : Parcelable
