/*
 * On creation it registers itself with the injected comments listener, so that listener can reach
 * the bet data source and the comments callback.
 */
package evtavio.push

import app.evtavio.EvtaVioDataSource
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import javax.inject.Inject

class PushCommentsController @Inject constructor(val pushCommentsUpdates: PushCommentsListener,
                                                 val placedBetsDataSource: EvtaVioDataSource) {

    var commentsCallback: ((List<PlacedBet>) -> Unit)? = null

    init {
        pushCommentsUpdates.controller = this
    }
}
