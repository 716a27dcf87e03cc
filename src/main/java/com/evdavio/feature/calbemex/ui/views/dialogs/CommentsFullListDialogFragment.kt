/*
 * Shows a dialog that lists the commentary for one event and keeps it current as new comments
 * arrive on the bus. newInstance packs the sport id, the first team id and the starting comments
 * into the arguments. onCreateView inflates the layout and keeps the inflater, which
 * onActivityCreated then hands to a sport-specific CommentsHelper. Once the helper is chosen, the
 * fragment registers with the bus and renders each argument comment that passes the commentary
 * filter. Each accepted bus comment is prepended and the whole list is re-rendered, while onStop
 * both dismisses the dialog and unregisters it.
 */
package com.evdavio.feature.calbemex.ui.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.calbemex.ui.views.util.BasketCommentsHelper
import com.evdavio.feature.calbemex.ui.views.util.CommentsHelper
import com.evdavio.feature.calbemex.ui.views.util.FootballCommentsHelper
import com.evdavio.feature.calbemex.ui.views.util.TennisCommentsHelper
import app.vallavex.LeakWatchedSupportFragment
import org.greenrobot.eventbus.Subscribe
import scoreboard.model.ScoreboardCommentHolder

class CommentsFullListDialogFragment : LeakWatchedSupportFragment() {

    private val bus: Bus = Bus.instance

    /**
     * Set in onCreateView, which runs before onActivityCreated, so the non-null assertions there
     * hold.
     */
    private var layoutInflater: LayoutInflater? = null
    private lateinit var commentsContainer: LinearLayout
    private lateinit var closeButton: View

    private lateinit var commentsList: ArrayList<ScoreboardCommentModel>

    private lateinit var commentsHelper: CommentsHelper

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val sportId = requireArguments().getLong(SPORT_ID)
        // The sport id picks the helper: 600 gives the tennis helper, 100 the football one and
        // 601600 the basketball one. Any other id returns here, before bus registration. In that
        // case nothing is shown, the close button is not wired and commentsList stays
        // uninitialized.
        commentsHelper = when {
            sportId == 600L -> {
                val teamAId = requireArguments().getLong(TEAM_A_ID)
                TennisCommentsHelper(teamAId, layoutInflater!!)
            }
            sportId == 100L -> {
                val teamAId = requireArguments().getLong(TEAM_A_ID)
                FootballCommentsHelper(teamAId, layoutInflater!!)
            }
            sportId == 601600L -> {
                val teamAId = requireArguments().getLong(TEAM_A_ID)
                BasketCommentsHelper(teamAId, layoutInflater!!)
            }
            else -> return
        }

        bus.register(this)

        // A missing list becomes empty, which leaves the container blank until a bus comment
        // arrives.
        commentsList = requireArguments().getParcelableArrayList(COMMENTS) ?: arrayListOf()

        closeButton.setOnClickListener { dismiss() }

        for (comment in commentsList) {
            if (CommentsHelper.commentShouldAppearInCommentarySection(
                    requireArguments().getLong(SPORT_ID),
                    comment
                )
            ) {
                commentsHelper.addCommentToLayout(comment, commentsContainer)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutInflater = inflater
        // Inflated with no parent, so the dialog's size is set separately in onResume.
        val rootView = inflater.inflate(R.layout.inplay_comments_full_list_dialog_fragment, null, false)

        commentsContainer = rootView.findViewById(R.id.ll_comments_container)
        closeButton = rootView.findViewById(R.id.iv_close_button)

        return rootView
    }

    @Subscribe
    fun onEvent(message: ScoreboardCommentHolder) {
        // Worked case: with the list [A, B] and an accepted new comment C, the list becomes [C, A,
        // B], and the container is cleared and refilled in that order. A rejected comment changes
        // neither the list nor the views.
        if (CommentsHelper.commentShouldAppearInCommentarySection(
                requireArguments().getLong(SPORT_ID),
                message.commentModel
            )
        ) {
            // Prepending keeps the newest comment first. The container is then rebuilt from the
            // comments in the list that pass the commentary filter, so view order matches list order.
            commentsList.add(0, message.commentModel)
            commentsContainer.removeAllViews()
            for (comment in commentsList) {
                if (CommentsHelper.commentShouldAppearInCommentarySection(
                        requireArguments().getLong(SPORT_ID),
                        comment
                    )
                ) {
                    commentsHelper.addCommentToLayout(comment, commentsContainer)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val width = resources.getDimensionPixelSize(R.dimen.comment_list_width)
        val height = resources.getDimensionPixelSize(R.dimen.comment_list_height)
        dialog?.window?.setLayout(width, height)
    }

    /**
     * The dialog is closed whenever the fragment stops, so it does not outlive a stop of its host.
     */
    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
        bus.unregister(this)
    }

    companion object {
        private const val SPORT_ID = "SPORT_ID"
        private const val COMMENTS = "COMMENTS"
        private const val TEAM_A_ID = "TEAM_A_ID"

        fun newInstance(
            sportId: Long,
            teamAId: Long,
            comments: List<ScoreboardCommentModel>
        ): CommentsFullListDialogFragment {
            val fragment = CommentsFullListDialogFragment()
            val bundle = Bundle()
            bundle.putLong(SPORT_ID, sportId)
            bundle.putLong(TEAM_A_ID, teamAId)
            // Callers must pass an ArrayList; any other List implementation throws
            // ClassCastException at this cast.
            bundle.putParcelableArrayList(COMMENTS, comments as ArrayList<ScoreboardCommentModel>)
            fragment.arguments = bundle
            return fragment
        }
    }
}
