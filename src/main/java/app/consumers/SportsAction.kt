/*
 * Base for actions that each produce a stream of navigation states.
 */
package app.consumers

import io.reactivex.Observable

abstract class SportsAction {
    abstract fun createStream(): Observable<out NavigationState>
}
