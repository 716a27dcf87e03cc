package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.annotation.SuppressLint
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Dropdown item
 *
 * @property key option key
 * @property selected tells the UI which option should be shown selected for the dropdown
 * @property selections mapping of keys to values
 * @property title option title
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class DropDownItem(
    @JsonProperty("key")
    val key: String,

    @JsonProperty("selected")
    val selected: Boolean? = false,

    @JsonProperty("selections")
    val selections: Map<String, String>?,

    @JsonProperty("title")
    val title: String
) : Parcelable
