/*
 * Serializable race summary whose description joins distance, going and runner count, skipping any
 * field that is null or empty.
 */
package com.evdavio.apiclient.data.models.sports

import java.io.Serializable

class PayloadRaceOverviewModel(
    val title: String = "",
    val distance: String? = "",
    val going: String? = "",
    val timeformUri: String = "",
    val numberOfRunners: String? = "") : Serializable {

    val description: String
        get() {
            val stringBuilder = StringBuilder()

            if (!distance.isNullOrEmpty()) {
                stringBuilder.append(distance)
            }

            if (!going.isNullOrEmpty()) {
                // The separator comes before going even when distance is empty, so the text can
                // start with it; for example "1m", "Soft", "8" gives "1m  |  Soft" then "8" on a
                // new line.
                stringBuilder.append("  |  ")
                        .append(going)
            }

            if (!numberOfRunners.isNullOrEmpty()) {
                stringBuilder.append("\n").append(numberOfRunners)
            }

            return stringBuilder.toString()
        }
}
