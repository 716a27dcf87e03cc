/*
 * Combines a launch URL, session id and HTML options with the status fields; showSessionPal and
 * useHtml default to false.
 */
package com.evdavio.apiclient.data.models.casino

import com.evdavio.core.api.models.StatusBaseModel

data class CasinoGameLinkOutputModel(
    val url: String?,
    val sessionId: String?,
    val showSessionPal: Boolean = false,
    val useHtml: Boolean = false,
    val htmlPage: String? = null,
    val gameVersionId: String? = null
) : StatusBaseModel()
