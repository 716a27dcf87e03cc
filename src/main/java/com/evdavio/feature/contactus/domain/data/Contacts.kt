/*
 * One ticket contact, written by Jackson under the key external_id.
 */
package com.evdavio.feature.contactus.domain.data

import com.fasterxml.jackson.annotation.JsonProperty

data class Contacts(
        @get:JsonProperty("external_id")
        val externalId: Long
)
