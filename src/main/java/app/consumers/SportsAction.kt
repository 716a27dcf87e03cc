package app.consumers

import pu.Observable

/**
 * Each subclass turns one action into a stream of NavigationState values.
 */
abstract class SportsAction {
    abstract fun createStream(): Observable<out NavigationState>
}
