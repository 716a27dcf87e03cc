package actions

/** What a screen's button hands its callback (app.lambdas.EventDispatcher's default case). */
sealed interface ScreenAction {
    object Click : ScreenAction
}
