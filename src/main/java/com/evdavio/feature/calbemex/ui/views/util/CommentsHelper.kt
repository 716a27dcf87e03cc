/*
 * Base for the sport-specific comment view builders. addCommentToLayout filters a comment by the
 * subclass's sportId, inflates a team-less layout when opponentId is 0 and otherwise delegates to
 * createView, then appends the view to the given LinearLayout with shared margin params. The
 * companion holds each sport's hidden message-type list and static helpers that need no instance.
 * Subclasses have to assign sportId in their own init blocks for any comment to show.
 */
package com.evdavio.feature.calbemex.ui.views.util

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.scoreboard.ScoreboardCommentViewFactory
import app.text2.MiscHelpers
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.R

open abstract class CommentsHelper(private val inflater: LayoutInflater) : ScoreboardCommentViewFactory {

    /**
     * 0 matches no sport, so commentShouldAppearInCommentarySection returns false for every
     * comment until a subclass sets it.
     */
    protected var sportId: Long = 0
    /**
     * One LayoutParams instance is shared by every view this helper adds. Its margins are 16 on
     * top and 8 on the bottom, in pixels.
     */
    protected val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    init {
        layoutParams.setMargins(0, 16, 0, 8)
    }

    fun addCommentToLayout(comment: ScoreboardCommentModel, linearLayout: LinearLayout) {
        if (commentShouldAppearInCommentarySection(sportId, comment)) {
            var commentView : View

            // Comments with opponentId 0 use the no-team layout with text only and no icon, so
            // createView never sees them.
            if(comment.opponentId == 0L) {
                commentView  = inflater.inflate(R.layout.sport_comment_no_team, null)
                with(commentView) {
                    findViewById<TextView>(R.id.comment_text).text = comment.comment
                }
            } else {
                commentView = createView(comment)
            }
            linearLayout.addView(commentView, layoutParams)
        }
    }

    companion object {
        val hiddenFootballMessageTypes = listOf("ATTACK", "DANGEROUS_ATTACK", "POSSESSION",
                "THROW_IN", "GOAL_PLAYER", "RED_CARD_PLAYER", "YELLOW_CARD_PLAYER")

        val hiddenBasketMessageTypes = listOf("TWO_POINTS_MISSED", "THREE_POINTS_MISSED")

        val hiddenTennisMessageTypes = listOf("ACE", "BREAK_POINT", "DOUBLE_FAULT",
                "FAULT", "FIRST_SERVICE", "GAME_POINT", "LET", "MATCH_POINT", "PLAYER_SERVING", "POINT",
                "SECOND_SERVICE", "SET_POINT")

        /**
         * Only football (100) has player comments, and only for the three player message types. A
         * null comment gives a null messageType and therefore false.
         */
        fun isPlayerComment(sportId: Long, comment: ScoreboardCommentModel?): Boolean {
            return when (sportId) {
                // football
                100L -> when (comment?.messageType) {
                    "YELLOW_CARD_PLAYER" -> true
                    "GOAL_PLAYER" -> true
                    "RED_CARD_PLAYER" -> true
                    else -> false
                }
                else -> false
            }
        }

        /**
         * Each list names types to hide, so any type not listed is shown. An unknown sportId
         * returns false, which hides every comment.
         */
        fun commentShouldAppearInCommentarySection(sportId: Long, comment: ScoreboardCommentModel): Boolean {
            return when (sportId) {
                // football
                100L -> !hiddenFootballMessageTypes.contains(comment.messageType)
                // basketball
                601600L -> !hiddenBasketMessageTypes.contains(comment.messageType)
                // tennis
                600L -> !hiddenTennisMessageTypes.contains(comment.messageType)
                else -> false
            }
        }

        /**
         * Appends the player name after a " - " separator when one is present. For example,
         * comment "Goal" with playerName "P" is built from "Goal", " - " and "P". A null or empty
         * playerName returns comment unchanged.
         */
        fun getCommentTextToDisplay(comment: ScoreboardCommentModel): String {
            var playerComment = comment.comment
            if (comment.playerName.isNullOrEmpty().not()) {
                playerComment = MiscHelpers.concatStrings(playerComment, " - ", comment.playerName)
            }
            return playerComment
        }

    }
}
