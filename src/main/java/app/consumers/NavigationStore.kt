/*
 * Holds the schedulers, seed state and action subjects shared with NavigationSecondLevelPresenter,
 * which merges both subjects into one state pipeline.
 */
package app.consumers

class NavigationStore {
    val uiScheduler: io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
    val ioScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
    /**
     * Starts with no rows, so the first state the pipeline emits renders nothing.
     */
    val initialState = NavigationSecondLevelState(sports = emptyList())
    val entrySubject: io.reactivex.subjects.PublishSubject<SportsAction> = io.reactivex.subjects.PublishSubject.create<SportsAction>()
    val actionSubject: io.reactivex.subjects.PublishSubject<SportsAction> = io.reactivex.subjects.PublishSubject.create<SportsAction>()
}
