/*
 * Builds football comment rows. The layout is chosen by whether opponentId matches teamId, the
 * text comes from getCommentTextToDisplay so a player name is appended, a minute label is derived
 * from clk, and the icon is chosen by messageType. sportId 100 selects the football hide list, so
 * player-type messages such as GOAL_PLAYER are dropped by the base before createView runs.
 */
package com.evdavio.feature.calbemex.ui.views.util

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.livedata.extensions.makeInvisible
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.R

class FootballCommentsHelper(private val teamId: Long,private val inflater: LayoutInflater) : CommentsHelper(inflater) {

    /**
     * 100 selects the football branch in commentShouldAppearInCommentarySection and
     * isPlayerComment.
     */
    init {
        // football
        sportId = 100L
    }

    override fun createView(comment: ScoreboardCommentModel): View {
        var commentView : View? = null
        when(comment.opponentId){
            teamId -> commentView = inflater.inflate(R.layout.sport_comment_team3, null)
            else -> {
                commentView = inflater.inflate(R.layout.sport_comment_team4, null)
            }
        }
        with(commentView) {
            findViewById<TextView>(R.id.comment_text).text = getCommentTextToDisplay(comment)
            // The comment_score view receives the minute label, not a score.
            findViewById<TextView>(R.id.comment_score).text = formatMinutesFromClock(comment.clk)

            val iconImageView = findViewById<ImageView>(R.id.comment_icon)
            // GOAL, GOAL_KICK and KICK_OFF share the ball icon, and shootout penalties reuse the
            // regular penalty icons. Any type not listed calls makeInvisible on the icon.
            when(comment.messageType) {
                "GOAL" -> iconImageView.setImageResource(R.drawable.icon_ball)
                "CORNER" -> iconImageView.setImageResource(R.drawable.icon_corner)
                "FOUL" -> iconImageView.setImageResource(R.drawable.icon_foul)
                "GOAL_KICK" -> iconImageView.setImageResource(R.drawable.icon_ball)
                "INJURY" -> iconImageView.setImageResource(R.drawable.icon_injury)
                "OFFSIDE" -> iconImageView.setImageResource(R.drawable.icon_offside)
                "PENALTY_AWARDED" -> iconImageView.setImageResource(R.drawable.icon_penalty_awarded)
                "PENALTY_MISSED" -> iconImageView.setImageResource(R.drawable.icon_penalty_missed)
                "PENALTY_SCORED" -> iconImageView.setImageResource(R.drawable.icon_penalty_goal)
                "RED_CARD" -> iconImageView.setImageResource(R.drawable.icon_red_card)
                "SHOOTOUT_PENALTY_MISSED" -> iconImageView.setImageResource(R.drawable.icon_penalty_missed)
                "SHOOTOUT_PENALTY_SCORED" -> iconImageView.setImageResource(R.drawable.icon_penalty_goal)
                "SUBSTITUTION" -> iconImageView.setImageResource(R.drawable.icon_substitution)
                "YELLOW_CARD" -> iconImageView.setImageResource(R.drawable.icon_yellow_card)
                "KICK_OFF" -> iconImageView.setImageResource(R.drawable.icon_ball)
                "FREE_KICK" -> iconImageView.setImageResource(R.drawable.icon_free_kick)
                else -> iconImageView.makeInvisible()

            }
        }
        return commentView!!
    }

    companion object {
        /**
         * Keeps the text before the first colon and adds an apostrophe. For example, "45:12" gives
         * "45'" and "90:00:05" gives "90'". A clock with no colon, such as "FT", gives just "'".
         */
        private fun formatMinutesFromClock(clk: String): String {
            var result = "'"
            val index = clk.indexOf(":")
            if (index != -1) {
                result = clk.substring(0, index) + "'"
            }

            return result
        }
    }
}
