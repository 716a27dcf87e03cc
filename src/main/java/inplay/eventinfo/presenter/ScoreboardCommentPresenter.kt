/*
 * Receives scoreboard comments from the bus and keeps at most two of them.
 */
package inplay.eventinfo.presenter

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.bus.Bus
import org.greenrobot.eventbus.Subscribe
import scoreboard.model.ScoreboardCommentHolder
import pitch.PitchCommentView

open class ScoreboardCommentPresenter(bus: Bus) : BaseEventInfoPresenter<PitchCommentView>(bus) {
    var firstComment: ScoreboardCommentModel? = null
    var secondComment: ScoreboardCommentModel? = null

    @Subscribe
    fun onEvent(message: ScoreboardCommentHolder) {

        // The first comment fills firstComment and clears the view. Every later one overwrites
        // secondComment, so it holds only the newest.
        if (firstComment == null) {
            firstComment = message.commentModel
            (view as PitchCommentView?)?.clearComment()
        } else
            secondComment = message.commentModel
    }
}
