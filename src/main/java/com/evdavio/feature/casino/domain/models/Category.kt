/*
 * Names a category with a url, where the id defaults to -1 and the reassignable components default
 * to empty.
 */
package com.evdavio.feature.casino.domain.models

data class Category(
    val name: String,
    val url: String,
    val id: Long = -1,
    var components: List<Component> = emptyList()
)
