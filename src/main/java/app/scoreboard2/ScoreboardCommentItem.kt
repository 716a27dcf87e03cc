/*
 * Wraps one ScoreboardCommentModel, exposing it unchanged as a read-only property.
 */
package app.scoreboard2

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel

class ScoreboardCommentItem(commentModel: ScoreboardCommentModel) {
    val commentModel = commentModel
}
