package velderio.pelladex

import com.evdavio.feature.velderio.domain.data.services.pelladex.PellaDexTemplateTranslationImpl
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import io.reactivex.Scheduler

class PellaDexTranslationInteractor(private val ioScheduler: Scheduler, private val getPellaDexTranslationService: PellaDexTemplateTranslationImpl) {

    /**
     * Carries the selections together with a map of templates keyed by string.
     */
    class TranslationParams(val selections: List<SelectionDomainModel>, val templates: Map<String,String>)
}
