/*
 * Domain filter group: display name, its tags, and whether it expands.
 */
package com.evdavio.feature.casino.domain.models

data class FilterGroup(
    val id: Long,
    val name: String,
    val tags: List<Tag>,
    val isExpandable: Boolean
)
