/*
 * Holds a set of scoreboard address strings, each empty by default, in a Parcelable form.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * This class has no JsonProperty annotations, so any JSON mapping uses the property names
 * themselves as keys.
 */
@Parcelize
data class AddressesModel
(
        val comment: String            = "",
        val essentialScoreboard: String= "",
        val essentialScoreboardCallback: String   = "",
        val stats: String              = "",
        val timeline: String           = "",
        val overviewComment: String    = "",
        val newExternalScoreboardHTML: String = ""
) : Parcelable
