package velderio.pelladex

import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState
import pu.t_2

class StoredComposerLoader(private val ioScheduler: t_2, private val repositoryComposerState: RepositoryComposerState) {

    /**
     * Starts null and holds a RestoredLegsObserver only once one is assigned.
     */
    var composerCache: RestoredLegsObserver? = null

    class ComposerHolder
}
