package app.compose.screen

/** The raffle competition's spacing: its header does not overlap the content. */
object DimensionTokens : SpacingProvider {

    override val spacing: Float = 0f
}
