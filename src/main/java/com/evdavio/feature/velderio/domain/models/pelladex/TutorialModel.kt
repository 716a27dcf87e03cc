/*
 * Holds three icon and description pairs, each defaulting to an empty string, and implements
 * Serializable.
 */
package com.evdavio.feature.velderio.domain.models.pelladex

import java.io.Serializable

data class TutorialModel(
    val firstLegIcon: String = "",
    val firstLegDescription: String = "",
    val secondLegIcon: String = "",
    val secondLegDescription: String = "",
    val thirdLegIcon: String = "",
    val thirdLegDescription: String = "",
): Serializable {
    /**
     * True only if all three descriptions are non-empty; the icons are not checked.
     */
    fun isNotEmpty() =
        firstLegDescription.isNotEmpty()
        && secondLegDescription.isNotEmpty()
        && thirdLegDescription.isNotEmpty()
}
