/*
 * Exposes one float spacing value, with no unit attached to it.
 */
package app.compose.screen

interface SpacingProvider {

    val spacing: Float
}
