/*
 * A titled list of results; with the defaults, Tab() is an empty, untitled tab.
 */
package com.evdavio.feature.search.domain.models

data class Tab(
    val tabTitle: String = "",
    val results: List<TabResult> = listOf()
)
