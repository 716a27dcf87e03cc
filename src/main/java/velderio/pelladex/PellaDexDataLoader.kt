package velderio.pelladex

import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import io.reactivex.Scheduler

class PellaDexDataLoader(private val ioScheduler: Scheduler, private val getPellaDexData: GetPellaDexData, private val getStoredComposer: StoredComposerLoader) {

    /**
     * Mutable and nullable: stays null until a presenter observer is assigned.
     */
    var presenter : PellaDexPresenter.DataLoadObserver? = null

    class PellaDexPresenterRef
}
