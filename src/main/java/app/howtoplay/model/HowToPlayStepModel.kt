/*
 * A single how-to-play step, made of its step label, title and description.
 */
package app.howtoplay.model

data class HowToPlayStepModel(
    val step: String,
    val title: String,
    val description: String,
)
