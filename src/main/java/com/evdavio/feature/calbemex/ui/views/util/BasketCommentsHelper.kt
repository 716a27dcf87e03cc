/*
 * Builds the row view for a basketball scoreboard comment, picking one of two layouts by whether
 * the comment's opponentId equals the teamId given at construction, then filling in the comment
 * text and an icon chosen by messageType. The base CommentsHelper calls createView only for
 * comments with a nonzero opponentId that pass the basketball filter, and that filter depends on
 * the sportId set in init.
 */
package com.evdavio.feature.calbemex.ui.views.util

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.livedata.extensions.makeInvisible
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.R

class BasketCommentsHelper(private val teamId: Long,private val inflater: LayoutInflater) : CommentsHelper(inflater) {
    /**
     * sportId must be set here because addCommentToLayout reads it; left at 0, the base filter's
     * else branch would hide every comment.
     */
    init {
        // basketball
        sportId = 601600L
    }

    override fun createView(comment: ScoreboardCommentModel): View {
        var commentView : View? = null
        // Any opponentId other than teamId gets the second layout. Inflating with a null parent
        // leaves the layout params to the caller's addView.
        when(comment.opponentId){
            teamId -> commentView = inflater.inflate(R.layout.sport_comment_team1, null)
            else -> {
                commentView = inflater.inflate(R.layout.sport_comment_team2, null)
            }
        }

        val commentTv = commentView.findViewById<TextView>(R.id.comment_text)
        commentTv.text = comment.comment
        val iconImageView  = commentView.findViewById<ImageView>(R.id.comment_icon)
        // Hidden types such as "TWO_POINTS_MISSED" never reach this switch through
        // addCommentToLayout. All four free-throw types share one icon, and unlisted types call
        // makeInvisible on the icon.
        when(comment.messageType) {
            "3_POINTS" -> iconImageView.setImageResource(R.drawable.icon_3points)
            "2_POINTS" -> iconImageView.setImageResource(R.drawable.icon_2points)
            "1_POINT" -> iconImageView.setImageResource(R.drawable.icon_1point)
            "FOUL" -> iconImageView.setImageResource(R.drawable.icon_basket_foul)
            "1_FREE_THROW_AWARDED", "2_FREE_THROWS_AWARDED", "3_FREE_THROWS_AWARDED",
            "FREE_THROW_MISSED" -> iconImageView.setImageResource(R.drawable.icon_basket_freethrow)
            "TIMEOUT", "TIMEOUT_OVER" -> iconImageView.setImageResource(R.drawable.icon_basket_timeout)
            else -> iconImageView.makeInvisible()
        }

        return commentView
    }
}
