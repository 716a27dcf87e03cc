/*
 * Builds the reactive pipeline that feeds the second navigation level's recycler. Actions pushed
 * into entryPipeline go to the store's entry subject. That subject is merged with the action
 * subject, and each action becomes a stream of states. switchMap drops the previous action's
 * stream when a new action arrives. The reducer folds these states from the store's initial state.
 * Unchanged states are skipped, and the work runs on the io scheduler while delivery happens on
 * the UI scheduler.
 */
package app.consumers

import android.util.Log
import app.coroutines2.BasePresenter
import com.evdavio.navigationpanel.NavigationSecondLevelFragment
import telronor.adapter.RendererDiffAdapter

class NavigationSecondLevelPresenter(store: NavigationStore) : BasePresenter<NavigationSecondLevelFragment>() {
    val entrySubscription: io.reactivex.disposables.Disposable?
    val stateSubscription: io.reactivex.disposables.Disposable?
    val entryPipeline: io.reactivex.subjects.PublishSubject<SportsAction> = io.reactivex.subjects.PublishSubject.create<SportsAction>()

    init {
        // Forwards each action sent to this presenter into the store's entry subject.
        entrySubscription = entryPipeline.subscribe { store.entrySubject.onNext(it) }

        // The seeded scan emits the initial empty state first, before any action is reduced.
        stateSubscription = store.entrySubject
            .mergeWith(store.actionSubject)
            .switchMap { action ->
                when (action) {
                    is LoadSportsAction -> action.createStream()

                    is CollapseSportAction -> action.createStream()

                    is ExpandSportAction -> action.createStream()

                    else -> io.reactivex.Observable.empty<NavigationState>()
                }
            }
            .scan(store.initialState as NavigationState, NavigationReducer())
            .distinctUntilChanged()
            .doOnNext { Log.i("STATE", it::class.java.simpleName) }
            .subscribeOn(store.ioScheduler)
            .observeOn(store.uiScheduler)
            .subscribe { state ->
                view?.let { fragment ->
                    val items = (state as NavigationSecondLevelState).sports
                    // An empty adapter is filled directly and fully redrawn. Later states go
                    // through refresh, which diffs against the current rows.
                    if(fragment.recyclerView.adapter?.itemCount == 0){
                        fragment.items.addAll(items)
                        (fragment.recyclerView.adapter as RendererDiffAdapter).notifyDataSetChanged()
                    } else {
                        (fragment.recyclerView.adapter as RendererDiffAdapter).refresh(items)
                    }
                }
            }
    }
}
