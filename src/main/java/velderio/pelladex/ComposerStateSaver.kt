/*
 * Saves an event's composer legs by building a SaveComposerStateAction over itself and running it
 * at once; the action uses this class's repository.
 */
package velderio.pelladex

import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel

class ComposerStateSaver(val repositoryComposerState: RepositoryComposerState) {

    class Params(val eventId: Long, val legs: List<PellaDexDomainEditLegModel>)

    fun saveComposer(params: Params) = SaveComposerStateAction(params, this)()
}
