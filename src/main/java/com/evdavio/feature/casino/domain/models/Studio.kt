/*
 * Holds a studio's numeric id and its logo string; nothing else.
 */
package com.evdavio.feature.casino.domain.models

data class Studio(
  val id: Long,
  val logo: String,
)
