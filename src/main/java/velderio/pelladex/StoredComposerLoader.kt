package velderio.pelladex

import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState
import io.reactivex.Scheduler

class StoredComposerLoader(private val ioScheduler: Scheduler, private val repositoryComposerState: RepositoryComposerState) {

    /**
     * Starts null and holds a RestoredLegsObserver only once one is assigned.
     */
    var composerCache: RestoredLegsObserver? = null

    class ComposerHolder
}
