package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.annotation.SuppressLint
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Dropdown properties contains options for dropdown
 *
 * @property options List of dropdown options.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Dropdown(
    @JsonProperty("options")
    val options: List<DropDownItem> = emptyList()
) : Parcelable
