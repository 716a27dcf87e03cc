/*
 * Supplies a constant negative spacing of -26f through SpacingProvider.
 */
package app.compose.screen

object SpacingToken : SpacingProvider {

    override val spacing: Float = -26f
}
