/*
 * Holds a title plus four unavailable and four available feature texts in separate numbered
 * fields, so adding a fifth needs a new field.
 */
package app.content.model

data class Features(
    val title: String,
    val featureUnavailable1: String,
    val featureUnavailable2: String,
    val featureUnavailable3: String,
    val featureUnavailable4: String,
    val featureAvailable1: String,
    val featureAvailable2: String,
    val featureAvailable3: String,
    val featureAvailable4: String
)
