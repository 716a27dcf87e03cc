/*
 * Holds exactly three how-to-play steps, each in its own named field.
 */
package app.howtoplay.model

data class HowToPlayModel(
    val firstStep: HowToPlayStepModel,
    val secondStep: HowToPlayStepModel,
    val thirdStep: HowToPlayStepModel,
)
