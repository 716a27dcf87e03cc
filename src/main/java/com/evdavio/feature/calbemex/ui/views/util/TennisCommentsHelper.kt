/*
 * Builds tennis comment rows, choosing one of two layouts by whether opponentId matches teamId and
 * showing the raw comment text without a player name. An icon is set only for game and set
 * winners. sportId 600 selects the tennis hide list, so point-level types such as ACE and POINT
 * are removed by the base before createView runs.
 */
package com.evdavio.feature.calbemex.ui.views.util

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.livedata.extensions.makeInvisible
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.R

class TennisCommentsHelper(private val teamId: Long,private val inflater: LayoutInflater) : CommentsHelper(inflater) {
    /**
     * 600 selects the tennis hide list in the base filter.
     */
    init {
        // tennis
        sportId = 600L
    }

    override fun createView(comment: ScoreboardCommentModel): View {
        var commentView : View? = null
        when(comment.opponentId){
            teamId -> commentView = inflater.inflate(R.layout.sport_comment_team5, null)
            else -> {
                commentView = inflater.inflate(R.layout.sport_comment_team6, null)
            }
        }
        with(commentView){
            findViewById<TextView>(R.id.comment_text).text = comment.comment
            val iconImageView = findViewById<ImageView>(R.id.comment_icon)
            // Any other type that gets past the filter calls makeInvisible on the icon.
            when(comment.messageType) {
                "GAME_WINNER" -> iconImageView.setImageResource(R.drawable.icon_tennis_game)
                "SET_WINNER" -> iconImageView.setImageResource(R.drawable.icon_tennis_set)
                else -> iconImageView.makeInvisible()
            }
        }
        return commentView
    }
}
