/*
 * Action that turns a sport's child navigation items into rows and emits them as one ExpandedSport
 * state.
 */
package app.consumers

import com.evdavio.apiclient.data.models.navigation.NavigationItem
import io.reactivex.Observable

class ExpandSportAction(
    val expandedSport: String,
    val items: List<NavigationItem>,
    internal val navigationFactory: NavigationFactory
) : SportsAction() {
    override fun createStream(): Observable<out NavigationState> {
        // Items are mapped in order and collected with toList, so one ExpandedSport is emitted
        // when the source completes; an empty item list still emits one, with no rows.
        return Observable.fromIterable(items)
            .map {
                navigationFactory.createItem(
                    expandedSport,
                    it
                )
            }.toList()
            .toObservable().map {
                ExpandedSport(expandedSport, it)
            }.doOnNext(ResultMapper(0)::invoke)
    }
}
