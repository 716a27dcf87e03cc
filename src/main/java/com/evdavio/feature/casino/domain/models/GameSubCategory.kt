/*
 * Holds a named subcategory with its url and its list of games.
 */
package com.evdavio.feature.casino.domain.models

data class GameSubCategory(
    val name: String,
    val url:String,
    val games: List<Game>
)
