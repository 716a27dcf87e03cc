/*
 * Loads the bet builder model and the legs stored for its event, then gives one merged model to
 * the observer on the main thread. Two replay subjects carry the two results. The first model
 * starts the stored-leg lookup by its id, and ComposerZipSource pairs the two results once both
 * exist. dispose clears the subscriptions and cancels the request.
 */
package velderio.pelladex

import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.ReplaySubject

class PellaDexDataLoader(private val ioScheduler: Scheduler, private val getPellaDexData: GetPellaDexData, private val getStoredComposer: StoredComposerLoader) {

    var presenter : PellaDexPresenter.DataLoadObserver? = null

    class PellaDexPresenterRef

    class Params(val uri: String)

    private val disposables = CompositeDisposable()

    /**
     * Loads the bet builder at [Params.uri], then the legs stored for its event, and hands the model to
     * [observer]; the legs of a bet being edited come from the response, otherwise the stored ones.
     */
    fun execute(observer: PellaDexPresenter.DataLoadObserver, params: Params) {
        presenter = observer
        /**
         * Replay subjects keep their values, so the zip subscribed below still sees a model or
         * legs that arrived before it subscribed.
         */
        val pellaDex = ReplaySubject.create<PellaDexDomainModel>()
        val storedComposer = ReplaySubject.create<List<PellaDexDomainEditLegModel>>()
        /**
         * take(1) starts the stored-leg lookup only once. The error handler is empty because a
         * load error reaches the observer through the zipped Single.
         */
        disposables.add(pellaDex.take(1).subscribe({ getStoredComposer.execute(RestoredLegsObserver(storedComposer), it.data.id) }, {}))
        getPellaDexData.execute(PellaDexDomainObserver(pellaDex), GetPellaDexData.GetPellaDexDataParams(params.uri))
        @Suppress("UNCHECKED_CAST")
        disposables.add(
            Single.create(ComposerZipSource(pellaDex as ReplaySubject<Any>, storedComposer as ReplaySubject<Any>, this))
                .map { pair ->
                    val (model, legs) = pair as Pair<*, *>
                    model as PellaDexDomainModel
                    // A non-empty outcome means the response already holds the legs being edited,
                    // and those win: two response legs are kept even when three legs are stored.
                    if (model.data.outcome.isNotEmpty()) model
                    else model.copy(data = model.data.copy(outcome = legs as List<PellaDexDomainEditLegModel>))
                }
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        )
    }

    fun dispose() {
        disposables.clear()
        getPellaDexData.cancel()
    }
}
