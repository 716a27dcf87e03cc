/*
 * Holds a required licenceId read from the JSON property of the same name.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

data class Ctx(@JsonProperty("licenceId") val licenceId: Long)
