/*
 * Keeps up to three of the newest commentary entries from bus events, fills player names into
 * stored entries, and asks the attached view to refresh after every event, including events that
 * change nothing.
 */
package com.evdavio.feature.calbemex.ui.presenters.pages

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.calbemex.ui.views.util.CommentsHelper
import org.greenrobot.eventbus.Subscribe
import callbacks.CallbackBus2 as CommentsPageView
import inplay.eventinfo.presenter.BaseEventInfoPresenter
import scoreboard.model.ScoreboardCommentHolder

class CommentsPagePresenter(bus: Bus) : BaseEventInfoPresenter<CommentsPageView>(bus) {
    /**
     * Must be assigned before the first event arrives; reading this lateinit while unset throws.
     */
    lateinit var comments: ArrayList<ScoreboardCommentModel>

    @Subscribe
    fun onEvent(message: ScoreboardCommentHolder) {
        val comment = message.commentModel
        if (CommentsHelper.commentShouldAppearInCommentarySection(eventInfo.sportId, comment)) {
            comments.add(0, comment)
            // Newest first and capped at three: with three stored, inserting at index 0 gives
            // four, and the copy keeps the new entry plus the two previous newest. The field then
            // points to a new list, so any other holder of the old reference still sees the
            // four-entry list.
            comments = ArrayList(comments.subList(0, minOf(comments.size, 3)))
        } else if (CommentsHelper.isPlayerComment(eventInfo.sportId, comment)) {
            // Skipped when no stored comment has this feedCode.
            comments.firstOrNull { c -> c.feedCode == comment.feedCode }?.playerName = comment.playerName
        }
        (view as? CommentsPageView)?.onEvent()
    }

    companion object
}
