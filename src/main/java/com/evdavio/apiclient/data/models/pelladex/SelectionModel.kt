/*
 * One selection entry; every field has a default, so any can be left out.
 */
package com.evdavio.apiclient.data.models.pelladex

class SelectionModel(
    val title: String = "",
    val tags: List<String> = listOf(),
    val relatedSelections: Map<String, Long> = mapOf(),
    val id: Long = 0,
    val default: Boolean = false
)
