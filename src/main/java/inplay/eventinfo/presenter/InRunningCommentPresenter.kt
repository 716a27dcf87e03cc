/*
 * Adds in-running message and comment text holders; both are lateinit and throw if read before
 * being set.
 */
package inplay.eventinfo.presenter

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel
import com.evdavio.core.bus.Bus

class InRunningCommentPresenter(bus: Bus) : ScoreboardCommentPresenter(bus) {

    lateinit var inRunningMessages: List<InRunningMessageModel>
    lateinit var commentText: String

}
