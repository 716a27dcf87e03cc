/*
 * Adds a usFormat value to the basketball scoreboard.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

/**
 * As a data class, its equals and hashCode compare only usFormat, not the inherited scores.
 */
data class CollegeBasketModel
(
        val usFormat: Int = 0
): BasketModel()
