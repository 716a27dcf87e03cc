package app.pelladex.ui2

/**
 * Screens that a bet builder row can ask for on the bus; [NavigationEvent] carries the request.
 */
object FragmentRouter {
    enum class Requests { SportsOdds }
}

/** Posted on the bus to open the screen of [request]. */
class NavigationEvent(val request: FragmentRouter.Requests)
