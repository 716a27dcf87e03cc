/*
 * Wraps a single message text, which is empty when none is given.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Message(
        val message: String = ""
)
