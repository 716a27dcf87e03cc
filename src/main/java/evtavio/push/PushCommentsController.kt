package evtavio.push

import app.evtavio.EvtaVioDataSource
import app.clicks.ViewActionHandler
import javax.inject.Inject

class PushCommentsController @Inject constructor(val pushCommentsUpdates: PushCommentsListener,
                                                 val placedBetsDataSource: EvtaVioDataSource) {

    var commentsCallback: ViewActionHandler? = null

    /**
     * Registers on the listener; a later instance replaces an earlier one there.
     */
    init {
        pushCommentsUpdates.controller = this
    }
}
