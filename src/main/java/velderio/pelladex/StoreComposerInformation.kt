package velderio.pelladex

import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel

class StoreComposerInformation(val repositoryComposerState: RepositoryComposerState) {

    /**
     * An empty legs list means the stored composer is cleaned, not saved.
     */
    class SaveComposerParams(val eventId: Long, val legs: ArrayList<PellaDexDomainEditLegModel>)
}
