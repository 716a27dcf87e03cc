/*
 * Action that turns a loaded sports list into rows and emits one AddedSports state.
 */
package app.consumers

import com.evdavio.apiclient.data.models.navigation.NavigationItem
import io.reactivex.Observable

class LoadSportsAction(
    val type: String,
    private val sports: ArrayList<*>,
    val navigationFactory: NavigationFactory
) : SportsAction() {
    override fun createStream(): Observable<out NavigationState> {
        return Observable.fromIterable(sports)
            .filter { it is NavigationItem }
            .map {
                navigationFactory.createItem(
                    type,
                    it as NavigationItem
                )

            }.toList().toObservable().map { AddedSports(it) }.doOnNext { println("=>> ${it}") }
    }
}
