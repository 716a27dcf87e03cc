/*
 * Builds a leg's display text on the io scheduler from the templates and the chosen selections,
 * then hands it to the caller's observer on the main thread.
 */
package velderio.pelladex

import com.evdavio.feature.velderio.domain.data.services.pelladex.PellaDexTemplateTranslationImpl
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

class PellaDexTranslationInteractor(private val ioScheduler: Scheduler, private val getPellaDexTranslationService: PellaDexTemplateTranslationImpl) {

    class Params(val selections: List<SelectionDomainModel>, val templates: Map<String,String>)

    private val disposables = CompositeDisposable()

    /** The leg text for the selections (each titled by its tags) and the ranges of the titles in it. */
    fun execute(observer: DisposableSingleObserver<Pair<String, List<Pair<Int, Int>>>>, params: Params) {
        /**
         * The selections become a map from tags to title. associate keeps the last title when two
         * selections share tags, so such selections collapse into one entry before translation.
         */
        disposables.add(
            Single.fromCallable { getPellaDexTranslationService.getTranlations(params.templates, params.selections.associate { it.tags to it.title }) }
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        )
    }
}
