/*
 * Wraps a list of components in one value.
 */
package com.evdavio.feature.casino.domain.models

data class Components(
    val components: List<Component>
)
