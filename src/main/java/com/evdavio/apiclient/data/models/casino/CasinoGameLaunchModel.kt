/*
 * Describes a casino game launch with method, URL, session id and an optional HTML page; redirect
 * defaults to true, strings default to empty, and unknown JSON fields are ignored.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CasinoGameLaunchModel(
    val method: String = "",
    val url: String = "",
    val redirect: Boolean = true,
    val gameData: CasinoGameData? = null,
    val gameSessionId: String = "",
    val useHtml: Boolean = false,
    val htmlPage: String? = null,
    val gameVersionId: String? = null,
)
