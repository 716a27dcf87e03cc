/*
 * Pairs a name with a path; both default to empty, allowing a no-argument constructor.
 */
package com.evdavio.commons.domain.models

data class Ambassador(
    val name: String = "",
    val path: String = ""
)
