/*
 * Holds a tag's numeric id and its name; data-class equality compares both.
 */
package com.evdavio.feature.casino.domain.models

data class Tag(
  val id: Long,
  val name: String,
)
