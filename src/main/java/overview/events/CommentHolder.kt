package overview.events

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel

/** Bus message carrying one push update to the in-play screens. */
class CommentHolder(val commentModel: ScoreboardCommentModel)
