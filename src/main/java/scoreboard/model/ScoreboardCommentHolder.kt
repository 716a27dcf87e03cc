/*
 * Wraps one scoreboard comment model, adding no behaviour of its own.
 */
package scoreboard.model

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel

class ScoreboardCommentHolder(val commentModel: ScoreboardCommentModel)
