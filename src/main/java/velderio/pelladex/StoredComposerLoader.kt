package velderio.pelladex

import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class StoredComposerLoader(private val ioScheduler: Scheduler, private val repositoryComposerState: RepositoryComposerState) {

    /**
     * Starts null and holds a RestoredLegsObserver only once one is assigned.
     */
    var composerCache: RestoredLegsObserver? = null

    class ComposerHolder

    /** Reads the legs stored for [eventId] (none when another event's are stored) and hands them to [observer]. */
    fun execute(observer: RestoredLegsObserver, eventId: Long) {
        composerCache = observer
        Single.fromCallable { repositoryComposerState.restoreComposerState(eventId) }
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
