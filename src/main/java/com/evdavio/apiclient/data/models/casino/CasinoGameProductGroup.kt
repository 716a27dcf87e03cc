/*
 * Casino product group: a reference id and string tags; unknown JSON fields are ignored.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CasinoGameProductGroup(
    val refId: Long = 0L,
    val tags: List<String> = emptyList()
)
