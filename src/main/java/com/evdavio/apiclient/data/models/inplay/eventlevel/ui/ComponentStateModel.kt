/*
 * Holds one component's display state: title, expansion, outcome limit and search flag, plus
 * optional dropdown, query and more-shown values.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

/**
 * All fields are val, so a changed state is made with copy(); the nullable fields default to null
 * and isSelected to false.
 */
data class ComponentStateModel(
    val key: String,
    val title: String,
    val isExpanded: Boolean,
    val outcomeLimit: Int,
    val showSearch: Boolean,
    val selectedDropdown: String? = null,
    val searchQuery: String? = null,
    val isMoreShown: Boolean? = null,
    val isSelected: Boolean = false
)
