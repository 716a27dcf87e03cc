package velderio.pelladex

import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import io.reactivex.Scheduler

class PellaDexDataLoader(private val ioScheduler: Scheduler, private val getPellaDexData: GetPellaDexData, private val getStoredComposer: StoredComposerLoader) {

    /**
     * Mutable and nullable: stays null until a presenter observer is assigned.
     */
    var presenter : PellaDexPresenter.DataLoadObserver? = null

    class PellaDexPresenterRef

    class Params(val uri: String)

    /** Loads the bet builder at [Params.uri]; GetPellaDexData maps it to the domain model the observer takes. */
    fun execute(observer: PellaDexPresenter.DataLoadObserver, params: Params) {
        presenter = observer
        getPellaDexData.execute(observer, GetPellaDexData.GetPellaDexDataParams(params.uri))
    }

    fun dispose() {
        presenter = null
        getPellaDexData.cancel()
    }
}
