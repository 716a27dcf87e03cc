/*
 * Action whose stream emits one CollapsedSport state for the given sport and row count, and prints
 * a log line when it emits.
 */
package app.consumers

import io.reactivex.Observable

class CollapseSportAction(
    private val collapseSport: String,
    private val itemsToRemove: Int
) : SportsAction() {
    override fun createStream(): Observable<out NavigationState> {
        return Observable.just(CollapsedSport(collapseSport, itemsToRemove)).doOnNext { println("=> Collapse") }
    }
}
